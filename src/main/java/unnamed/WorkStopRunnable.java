/*
 * Stops one unit of work on a WorkProcessor with a reason code and logs whether it stopped. With
 * stopFromQueue set, it removes the worker under the processor's lock and interrupts it after
 * releasing the lock; otherwise it calls stopWork.
 */
package unnamed;

public final class WorkStopRunnable implements Runnable {
    public final WorkProcessor processor;
    public final ProviderHolder workSpecId;
    public final boolean stopFromQueue;
    public final int reason;

    public WorkStopRunnable(WorkProcessor workProcessor, ProviderHolder workGenerationalId, boolean z, int i) {
        // The processor and the id must be non-null; getClass throws otherwise.
        workProcessor.getClass();
        workGenerationalId.getClass();
        this.processor = workProcessor;
        this.workSpecId = workGenerationalId;
        this.stopFromQueue = z;
        this.reason = i;
    }

    @Override
    public void run() {
        boolean e;
        if (this.stopFromQueue) {
            WorkProcessor workProcessor = this.processor;
            ProviderHolder gen = this.workSpecId;
            int i = this.reason;
            workProcessor.getClass();
            String str = gen.provider.workSpecId;
            androidx.work.impl.f worker;
            synchronized (workProcessor.lock) {
                worker = workProcessor.removeWorker(str);
            }
            // interruptWorker gets the removed worker and the reason outside the lock, and its
            // result is the value the log line reports.
            e = WorkProcessor.interruptWorker(str, worker, i);
        } else {
            e = this.processor.stopWork(this.workSpecId, this.reason);
        }
        Logger3.getInstance().debug(Logger3.makeLogTag("StopWorkRunnable"), "StopWorkRunnable for " + this.workSpecId.provider.workSpecId + "; Processor.stopWork = " + e);
    }
}
