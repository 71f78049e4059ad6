/*
 * Bridges a success-or-error callback into a CallbackToFutureAdapter completer, applying a
 * function to the success value before completing the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureResultCallback implements ResultCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFunction function;

    public FutureResultCallback(CallbackToFutureAdapter.Completer completer, ListenableFunction listenableFunction) {
        this.completer = completer;
        this.function = listenableFunction;
    }

    @Override
    public final void onError(Throwable th) {
        this.completer.setException(th);
    }

    @Override
    public final void onSuccess(Object input) {
        try {
            // If the function throws, that exception completes the future instead, so the
            // completer is set on either path.
            this.completer.set(this.function.apply(input));
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }
}
