// Stand-in for lifecycle's Lifecycle.Event under its internal name (not in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
