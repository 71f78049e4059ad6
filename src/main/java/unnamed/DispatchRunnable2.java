package unnamed;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public final class DispatchRunnable2 implements Runnable {
    // Selects which action run() performs (0, 1, or any other value)
    public final byte kind;
    // The object the selected action operates on; downcast in run()
    public final Object target;

    public DispatchRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // kind must match the runtime type of target. A mismatch throws ClassCastException only
        // when run() is called, not at construction.
        switch (kind) {
            case 0: {
                androidx.camera.video.k videoTarget = (androidx.camera.video.k) target;
                videoTarget.i.b(null);
                return;
            }
            case 1: {
                // Logs a warning and completes the pending task when an intent takes too long
                IntentTask intentTask = (IntentTask) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                // trySetResult does not throw if the task was already completed; the late call
                // simply has no effect.
                intentTask.completionSource.trySetResult(null);
                return;
            }
            // Any kind other than 0 or 1 lands here, so target must be a WorkInitializer.
            default: {
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.d.b(new InitializeTask(workInitializer));
                return;
            }
        }
    }
}
