/*
 * Resumes a coroutine continuation either from a plain value callback or from a completed Play
 * Services Task.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskContinuation implements ValueListener, OnCompleteListener {
    public final CancellableContinuationImpl continuation;

    public TaskContinuation(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object t) {
        Serializable t2 = (Serializable) t;
        // The value is passed as a success result, because kotlin.Result stores a success as the
        // bare value.
        this.continuation.resumeWith(t2);
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuationImpl continuation = this.continuation;
        // A task exception wins over cancellation, cancellation wins over a result, and the task
        // result is read only when neither applies.
        if (exception != null) {
            Result.Companion aVar = Result.Companion;
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            Result.Companion aVar2 = Result.Companion;
            continuation.resumeWith(task.getResult());
        }
    }
}
