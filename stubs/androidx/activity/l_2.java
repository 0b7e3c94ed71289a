// Stand-in for an androidx.activity internal (not in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.activity;

public class l_2 {
    public static void a(l_2 target) {
    }
}
