/*
 * Holds an activity, an executor and a result consumer fixed at construction, plus a mutable
 * prompt state that starts null.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class PromptHost {
    public final Activity activity;
    public final Executor executor;
    public final ResultConsumer resultConsumer;
    public PromptState state;

    public PromptHost(Activity activity, Executor executor, ResultConsumer resultConsumer) {
        this.activity = activity;
        this.executor = executor;
        this.resultConsumer = resultConsumer;
    }
}
