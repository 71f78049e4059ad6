/*
 * Bridges a Play services Task completion callback into a suspended Kotlin coroutine through the
 * held SafeContinuation.
 */
package com.dorlelia.pos.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;

import kotlin.coroutines.SafeContinuation;

/** Resumes the continuation with the task's result, or with null when the task failed. */
public final class TaskCompletionListener implements OnCompleteListener {
    public final SafeContinuation continuation;

    public TaskCompletionListener(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onComplete(Task task) {
        // Cancelled tasks also report not successful, so the coroutine gets null for failure and
        // cancellation alike.
        if (task.isSuccessful()) {
            SafeContinuation safeContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            safeContinuation.resumeWith(task.getResult());
            return;
        }
        SafeContinuation safeContinuation2 = this.continuation;
        // The task's exception is not passed on, so callers must treat null as failure.
        safeContinuation2.resumeWith(null);
    }
}
