/*
 * Resumes a coroutine continuation with a task's outcome. The task's state is taken once and
 * becomes a failure result if it holds an exception, or else the success value. That result goes
 * to resumeWith, either directly or, when mode is true, with the thread context of the inner
 * continuation installed around the call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationResumer {
    public static final void resumeWithMode(ResumableTask task, Continuation continuation, boolean mode) {
        Object state = task.takeState();
        Throwable throwable = task.getExceptionalResult(state);
        Object result;
        if (throwable != null) {
            result = MessageFormatter.createFailure(throwable);
        } else {
            result = task.getSuccessfulResult(state);
        }

        // Mode true requires a DispatchingContinuation; any other continuation makes this cast
        // throw ClassCastException.
        if (mode) {
            DispatchingContinuation modeContinuation = (DispatchingContinuation) continuation;
            Continuation intercepted = modeContinuation.continuation;
            Object value = modeContinuation.countOrElement;
            CoroutineContext context = intercepted.getContext();
            Object updatedContext = ComposeHelpers2.updateThreadContext(context, value);
            UndispatchedCompletion undispatchedContinuation;
            if (updatedContext != ComposeHelpers2.NO_THREAD_ELEMENTS) {
                undispatchedContinuation = DecimalConverter.updateUndispatchedCompletion(intercepted, context, updatedContext);
            } else {
                undispatchedContinuation = null;
            }
            try {
                intercepted.resumeWith(result);
            } finally {
                // Runs even if resumeWith throws. With an undispatched completion present, the
                // context is restored only when clearThreadContext returns true.
                if (undispatchedContinuation == null || undispatchedContinuation.clearThreadContext()) {
                    ComposeHelpers2.restoreThreadContext(context, updatedContext);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }
}
