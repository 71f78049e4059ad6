/*
 * Reacts to a finished work execution by queuing a TaskDispatcher of kind 5 on the executor. The
 * dispatcher carries the finished WorkSpecId together with the scheduler list, the iv1 processor
 * and the WorkManager database, so the follow-up work runs on that executor rather than inside
 * onExecuted.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionFinishedListener implements StateListener {
    public final Executor executor;

    public final List schedulers;

    public final iv1 processor;

    public final WorkDatabase workDatabase;

    /**
     * Accepts a SerialWorkExecutor but keeps it as a plain Executor; only execute is used.
     */
    public ExecutionFinishedListener(SerialWorkExecutor executor, List list, iv1 processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkSpecId workSpecId, boolean needsReschedule) {
        String tag = WorkerTags.TAG;
        this.executor.execute(new TaskDispatcher(this.schedulers, workSpecId, this.processor, this.workDatabase, (byte) 5));
    }
}
