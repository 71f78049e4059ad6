/*
 * Runs one callable as a cancellable task step and ends in one of two ways: the
 * TaskCompletionSource gets the result or the failure, or, if cancellation was requested, the
 * CancellationTokenSource is cancelled instead. Before the call it initializes the shared
 * Initializer once, guarded by its initialized flag. The token is checked before initialization,
 * again before the call, and again after the call or a failure, so a late cancellation still
 * discards the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTask implements Runnable {
    public final Initializer initializer;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CancellableTask(Initializer initializer, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource) {
        this.initializer = initializer;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.callable = callable;
        this.completionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object objCall;
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        Initializer initializer = this.initializer;
        AtomicBoolean atomicBoolean = initializer.initialized;
        CancellationToken cancellationToken = this.cancellationToken;
        // A task cancelled before it starts never initializes or calls anything, and the
        // completion source is left untouched.
        if (cancellationToken.isCancellationRequested()) {
            this.cancellationTokenSource.cancel();
            return;
        }
        try {
            try {
                // The flag is set only after initialize() returns, so an initialize() that throws
                // is retried on the next run.
                if (!atomicBoolean.get()) {
                    initializer.initialize();
                    atomicBoolean.set(true);
                }
                // Initialization can be slow, so cancellation is checked again before doing the
                // real work.
                if (cancellationToken.isCancellationRequested()) {
                    this.cancellationTokenSource.cancel();
                    return;
                }
                objCall = callable.call();
            } catch (RuntimeException e) {
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
            }
            // A cancellation requested while call() ran throws the result away rather than
            // delivering it.
            if (cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setResult(objCall);
            }
        } catch (Exception e2) {
            // Failures are also dropped in favour of cancellation, so a cancelled task never
            // reports an exception.
            if (cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(e2);
            }
        }
    }
}
