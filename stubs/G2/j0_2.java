// Stand-in for protobuf-lite's RawMessageInfo (not served); compile-only, reached only by library-internal roles of app.settings.
package G2;

public class j0_2 {
    public final D_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public j0_2(D_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
