// Stand-in for protobuf-lite's default parser (not served); compile-only, reached only by library-internal roles of app.settings.
package G2;

public class C_2 {
}
