// Stand-in for a library-internal (target, kind) Runnable (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package relay;

import tasks.TaskHost;

public class RelayRunnable implements Runnable {
    public final TaskHost target;
    public final int kind;

    public RelayRunnable(TaskHost target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
