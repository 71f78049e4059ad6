/*
 * Waits for every job in the array to finish by suspending on one cancellable continuation. Each
 * job is started and given a completion handler that holds this object and the continuation, and
 * the returned handle is kept on that handler. After all handlers exist, one shared dispose object
 * is written into each of them, and it runs at once or on cancellation. The volatile counter
 * starts at the job count and is reached through the static field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AwaitAllJobs(@JvmField val jobs: Array<out DeferredJob>) {
    @Volatile
    private var `notCompletedCount$volatile`: Int = jobs.size
    
    companion object {
        // Resolves the counter field by its name
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAllJobs> = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs::class.java, "notCompletedCount\$volatile")
    }
    
    suspend fun awaitAll(): Any? = suspendCoroutineUninterceptedOrReturn { uCont ->
        val c = SuspendedContinuation<Any?>(1, ContinuationUtils.intercepted(uCont))
        c.initCancellability()
        val jobSize = jobs.size

        // Array of Job completion handlers (one per Job)
        val completionHandlers = arrayOfNulls<JobCompletionHandler>(jobSize)
        for (jobIndex in 0 until jobSize) {
            val job: CoroutineJob = jobs.get(jobIndex)
            job.start()
            val completionHandler = JobCompletionHandler(this, c)
            val disposable = kotlinx.coroutines.a.k(job, completionHandler)
            // The handle is stored on its handler so it can be disposed later if the wait is
            // cancelled.
            completionHandlers[jobIndex] = completionHandler.also {
                it.handle = disposable
            }
        }

        // The cast holds only because the loop above filled every slot; an empty jobs array gives
        // an empty dispose set.
        @Suppress("UNCHECKED_CAST")
        val disposeHandlers = DisposeHandlersOnCancel(
            completionHandlers as Array<JobCompletionHandler>
        )

        // This step waits until the array is complete because the dispose object needs every
        // handler. The volatile write makes it visible to handlers that may already run on other
        // threads.
        for(i in 0 until jobSize) {
            UnsafeHolder.unsafe.putObjectVolatile(completionHandlers[i], JobCompletionHandler.disposerOffset, disposeHandlers)
        }

        // Dispose the handlers right away if the continuation has already completed
        if(c.getState() !is Incomplete) disposeHandlers.disposeAll()
        else c.invokeOnCancellation(disposeHandlers)

        c.getResult()
    }
}
