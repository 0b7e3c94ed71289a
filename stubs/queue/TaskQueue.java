// Stand-in for a library-internal serial task queue (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package queue;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public void enqueue(Runnable task) {
        tasks.add(task);
    }
}
