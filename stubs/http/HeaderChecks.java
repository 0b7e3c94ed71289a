// Stand-in for OkHttp-like header name/value checks (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package http;

public class HeaderChecks {
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
    }

    public static void checkValue(String value, String name) {
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
    }
}
