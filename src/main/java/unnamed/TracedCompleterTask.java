/*
 * Runs a task inside an optional trace section and reports its outcome to both a LiveData of
 * operation state and a CallbackToFutureAdapter completer. Success hands the shared SUCCESS state
 * to both; any Throwable from the task is wrapped in a FailedState for the LiveData and given to
 * the completer instead of propagating. The finally block closes the trace section when this run
 * opened one.
 */
package unnamed;

import android.os.Trace;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TracedCompleterTask implements Runnable {

    public final TaskHost host;

    public final String traceName;
    public final Function0 task;
    public final OperationLiveData state;
    public final CallbackToFutureAdapter.a completer;

    public TracedCompleterTask(TaskHost host, String traceName, Function0 task, OperationLiveData state, CallbackToFutureAdapter.a completer) {
        this.host = host;
        this.traceName = traceName;
        this.task = task;
        this.state = state;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.traceName;
        Function0 task = this.task;
        androidx.lifecycle.LiveData liveData = this.state;
        CallbackToFutureAdapter.a completer = this.completer;
        this.host.getClass();
        // Read once, so the finally block ends a section only if this run began one, keeping begin
        // and end paired.
        boolean traceEnabled = TraceHelper.isEnabled();
        try {
            if (traceEnabled) {
                TraceHelper.INSTANCE.getClass();
                Trace.beginSection(TraceHelper.sectionName(str));
            }
            try {
                task.invoke();
                // The same SUCCESS instance goes to both the LiveData and the completer.
                OperationState.Success success = OperationStates.SUCCESS;
                liveData.i(success);
                completer.b(success);
            } catch (Throwable th) {
                liveData.i(new FailedState(th));
                completer.d(th);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            if (traceEnabled) {
                TraceHelper helper = TraceHelper.INSTANCE;
                Trace.endSection();
            }
        }
    }
}
