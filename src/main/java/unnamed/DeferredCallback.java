/*
 * Scheduled task that, when run, resumes the stored continuation on the target dispatcher with
 * Unit as the result.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredCallback extends ScheduledTask2 {
    public final TaskDispatcher target;
    public final ContinuationHandle callback;

    public DeferredCallback(TaskDispatcher dispatcher, long delay, ContinuationHandle callback) {
        super(delay);
        this.target = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TaskDispatcher dispatcher = this.target;
        Unit unit = Unit.INSTANCE;

        ContinuationHandle continuation = this.callback;
        continuation.resumeOn(dispatcher, unit);
    }

    @Override
    public final String toString() {
        // Appends the callback's string form to the task's own description.
        return super.toString() + this.callback;
    }
}
