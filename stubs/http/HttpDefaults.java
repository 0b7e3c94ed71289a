// Stand-in for an OkHttp-like shared default (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package http;

public class HttpDefaults {
    public static final HttpDefaults DEFAULT = new HttpDefaults();
}
