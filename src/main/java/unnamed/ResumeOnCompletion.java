/*
 * Resumes a continuation when its job completes, using the job's current state rather than the
 * cause passed in. A failed state resumes with a failure built from its cause. Any other state is
 * unboxed and resumed as a value.
 */
package unnamed;

import kotlin.Result;

public final class ResumeOnCompletion extends RemovableJobNode {
    public final ResumableContinuation continuation;

    public ResumeOnCompletion(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        // The cause argument is ignored, and the job state read here decides between success and
        // failure.
        Object state = this.getJob().currentState();
        boolean failed = state instanceof FailedState;
        CancellableContinuation target;
        if (failed) {
            target = this.continuation;
            Result.Companion companion = Result.Companion;
            target.resumeWith(kotlin.ResultKt.createFailure(((FailedState)state).cause));
        } else {
            ResumableContinuation pending = this.continuation;
            Result.Companion companion = Result.Companion;
            pending.resumeWith(SharedUtils.unboxState(state));
        }

    }
}
