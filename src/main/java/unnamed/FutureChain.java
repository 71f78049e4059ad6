/*
 * ListenableFuture that forwards every call to a delegate future. The delegate is either one built
 * with its own completer or an existing future being wrapped. wrapFuture avoids double wrapping by
 * returning an existing FutureChain unchanged.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureChain implements ListenableFuture {

    public CallbackToFutureAdapter.a completer;

    public final ListenableFuture delegate;

    public FutureChain() {
        CallbackToFutureAdapter.a newCompleter = new CallbackToFutureAdapter.a();
        androidx.concurrent.futures.d future = new androidx.concurrent.futures.d(newCompleter);
        newCompleter.b = future;
        newCompleter.a = ChainTag.class;

        try {
            // The field is still null at this point, so the check passes during construction; if
            // it throws, the exception fails the new future instead of escaping the constructor.
            StateChecks.checkState("The result can only set once!", completer == null);
            completer = newCompleter;
            // Replaces the ChainTag.class tag set above with a label built from this object's
            // toString, which this class does not override.
            completer.a = "FutureChain[" + this + "]";
        } catch (Exception e) {
            future.a(e);
        }
        delegate = future;
    }

    public static FutureChain wrapFuture(ListenableFuture future) {
        return future instanceof FutureChain
                ? (FutureChain) future
                : new FutureChain(future);
    }

    public FutureChain(ListenableFuture delegate) {
        // Rejects a null delegate with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final void f(Runnable listener, Executor executor) {
        this.delegate.f(listener, executor);
    }
}
