// Stand-in for the unboxed-enum ordinal helper (values are ordinal + 1; not served); compile-only, reached only by library-internal roles of TypedWrapper and app.settings.
package enums;

public class EnumOrdinals {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
