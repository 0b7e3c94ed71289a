// Stand-in for a library-internal task host (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package tasks;

public class TaskHost {
    public Object executor;
}
