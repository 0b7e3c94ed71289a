// Stand-in for lifecycle-process's ProcessLifecycleOwner internals (its counters and flags are private in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.lifecycle;

public class H_2 {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
