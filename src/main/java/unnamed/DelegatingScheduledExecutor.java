/*
 * Decorates a ScheduledExecutorService. Shutdown, termination and execute calls go straight to the
 * wrapped service. Each schedule call instead wraps the task (in w for one-shot tasks, in r for
 * periodic ones), hands that wrapper to the same service, and returns a ScheduledListenableFuture
 * that pairs the wrapper with the service's own future.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Decorates a {@link ScheduledExecutorService}, wrapping each scheduled task together with the
 * future returned by the underlying scheduler.
 */
public final class DelegatingScheduledExecutor extends ListenableExecutorService
        implements ScheduledExecutorService {
    /**
     * Both fields hold the same instance set in the constructor. Lifecycle calls use delegate, and
     * scheduling calls use scheduler.
     */
    public final ScheduledExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public DelegatingScheduledExecutor(ScheduledExecutorService delegate) {
        // A null service is rejected here with NullPointerException before either field is set.
        this.delegate = Objects.requireNonNull(delegate);
        this.scheduler = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        // close goes through ExecutorServiceCompat with this wrapper rather than closing the
        // delegate directly.
        ExecutorServiceCompat.close(this);
    }

    @Override
    public void execute(Runnable command) {
        // execute passes the raw command without wrapping it, so no future is produced for it.
        delegate.execute(command);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable adapts the Runnable into a Callable that returns null, so both
        // one-shot overloads build w from a Callable.
        com.google.common.util.concurrent.w task =
                new com.google.common.util.concurrent.w(Executors.callable(command, null));
        ScheduledFuture scheduled = scheduler.schedule(task, delay, unit);
        return new ScheduledListenableFuture(task, scheduled);
    }

    @Override
    public ScheduledFuture schedule(
            Callable callable, long delay, TimeUnit unit) {
        com.google.common.util.concurrent.w task = new com.google.common.util.concurrent.w(callable);
        ScheduledFuture scheduled = scheduler.schedule(task, delay, unit);
        return new ScheduledListenableFuture(task, scheduled);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The periodic overloads wrap the Runnable in r rather than w, and the scheduler runs that
        // wrapper repeatedly.
        com.google.common.util.concurrent.r task =
                new com.google.common.util.concurrent.r(command);
        ScheduledFuture scheduled =
                scheduler.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledListenableFuture(task, scheduled);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit) {
        com.google.common.util.concurrent.r task =
                new com.google.common.util.concurrent.r(command);
        ScheduledFuture scheduled =
                scheduler.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ScheduledListenableFuture(task, scheduled);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public String toString() {
        // The result is the base toString with the wrapped service's text appended in square
        // brackets.
        return super.toString() + "[" + delegate + "]";
    }
}
