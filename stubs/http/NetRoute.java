// Stand-in for an OkHttp-like route (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package http;

public class NetRoute {
}
