// Stand-in for the unboxed-enum ordinal helper (values are ordinal + 1; not served); compile-only, reached only by library-internal roles of app.settings.
package s;

public class h {
    public static int c(int value) {
        return value - 1;
    }
}
