/*
 * Blocks the calling thread until a Play services Task finishes or a timeout passes, then reports
 * its outcome. A class-wide executor with one thread and an unbounded queue runs the continuation.
 * A shutdown hook for that executor is registered at class load.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskUtils {
    public static final ExecutorService continuationExecutor;

    private TaskUtils() {
    }

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        // DiscardPolicy drops work rejected after shutdown without throwing.
        ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new NumberedThreadFactory(atomicLong, (byte) 1), new ThreadPoolExecutor.DiscardPolicy()));
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHook(executor, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = executor;
    }

    public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(continuationExecutor, new TaggedDispatcher(countDownLatch, (byte) 24));
        // The wait is 3 seconds on the main looper and 4 seconds elsewhere. Whether the latch
        // reached zero is ignored; the task's state decides the outcome.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // Outcome order: success returns, cancellation throws CancellationException, a
        // still-running task throws TimeoutException, and a failure rethrows its exception through
        // ThrowHelper.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        ThrowHelper.rethrow(task.getException());
    }
}
