// Stand-in for protobuf-lite's GeneratedMessageLite, whose dynamicMethod here takes R8's unboxed int instead of MethodToInvoke, Object, Object; compile-only, reached only by library-internal roles of app.settings.
package G2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class D_2 {
    public static final ConcurrentHashMap<Class<?>, D_2> defaults = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, D_2 defaultInstance) {
        defaults.put(type, defaultInstance);
    }
}
