// Stand-in for a protobuf-lite empty-value singleton (not served); compile-only, reached only by library-internal roles of app.settings.
package G2;

public class i0_2 {
    public static final i0_2 d = new i0_2();
}
