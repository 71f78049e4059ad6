/*
 * An ExecutorService whose submit methods return Guava ListenableFuture objects and whose close
 * delegates to ExecutorUtils.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableExecutorService
        extends AbstractExecutorService implements ExecutorService, AutoCloseable {

    /**
     * Same as submit(Runnable), typed as ListenableFuture for callers.
     */
    public final ListenableFuture submitListenable(Runnable command) {
        return (ListenableFuture) super.submit(command);
    }

    @Override
    public void close() {
        ExecutorUtils.closeExecutor(this);
    }

    /**
     * AbstractExecutorService.submit builds its task through these newTaskFor overrides and
     * returns it, which the submit overrides then cast to ListenableFuture.
     */
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable adapts the runnable into a callable that returns value once run
        // completes.
        return new com.google.common.util.concurrent.w(Executors.callable(runnable, value));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return (ListenableFuture) super.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.common.util.concurrent.w(callable);
    }
}
