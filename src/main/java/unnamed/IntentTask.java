/*
 * Pairs an Intent with its own new TaskCompletionSource, through whose task a result for that
 * intent can later be delivered.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
    public final TaskCompletionSource completionSource;
    public final Intent intent;

    public IntentTask(Intent intent) {
        completionSource = new TaskCompletionSource<>();
        this.intent = intent;
    }
}
