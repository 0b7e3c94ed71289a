// Stand-in for an androidx.activity internal holding a one-shot Runnable (not in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.activity;

public class k_2 {
    public Runnable runnable;
}
