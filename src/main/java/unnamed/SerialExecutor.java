/*
 * Runs submitted tasks one at a time, each on the executor given with it. A call while idle starts
 * its task at once; later calls queue until runNext pulls them in FIFO order. The running flag,
 * guarded by lock, stays true from the first hand-off until runNext finds the queue empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public class SerialExecutor {
    public final Object lock = new Object();
    public final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    public final AtomicReference pendingRef = new AtomicReference<>();
    public boolean running;

    public final void execute(Runnable task, Executor executor) {
        synchronized (lock) {
            if (running) {
                queue.add(new QueuedTask(task, executor));
                return;
            }
            running = true;
        }
        // The task is handed off outside the lock, so the executor is never called while lock is
        // held.
        executeTask(task, executor);
    }

    public final void runNext() {
        QueuedTask next;
        synchronized (lock) {
            if (queue.isEmpty()) {
                running = false;
                return;
            }
            next = queue.remove();
        }
        Executor executor = next.executor;
        executeTask(next.task, executor);
    }

    public final void executeTask(Runnable task, Executor executor) {
        DispatchTask wrapper = new DispatchTask(this, task, (byte) 7);
        try {
            executor.execute(wrapper);
        } catch (RejectedExecutionException e) {
            // A rejected hand-off skips that task and moves on to the next queued one, or clears
            // running if none is queued.
            runNext();
        }
    }
}
