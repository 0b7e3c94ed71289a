// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served); compile-only, reached only by library-internal roles of app.settings.
package G2;

public class B_2 {
    public final D_2 defaultInstance;

    public B_2(D_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
