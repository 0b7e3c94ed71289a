// Stand-in for lifecycle-process's ProcessLifecycleOwner internals (not in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.lifecycle;

public class H_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final Registry g = new Registry();

    public static class Registry {
        public m_2 last;

        public void e(m_2 event) {
            last = event;
        }
    }
}
