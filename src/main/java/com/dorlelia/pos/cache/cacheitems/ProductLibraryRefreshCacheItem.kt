package com.dorlelia.pos.cache.cacheitems

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorlelia.pos.POSApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger

class ProductLibraryRefreshCacheItem(
    private val logger: Logger,
) {

    /**
     * Waits until [RetryNexusWorker] work is in a terminal state.
     *
     * Polls every [intervalMs] for up to [timeoutMs] total.
     */
    suspend fun awaitRetryNexusWorkerTermination(timeoutMs: Long, intervalMs: Long) {
        withContext(Dispatchers.IO) {
            val workTag = "RetryNexusWorker"
            val terminalStates = setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
            val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
            var elapsed = 0L
            // Only delays count toward elapsed: timeoutMs 1000 and intervalMs 300 poll at 0, 300,
            // 600 and 900, then stop after about 1200 ms.
            while (elapsed < timeoutMs) {
                val infos = workManager
                    .a(workTag)
                    .b
                    .get()
                // Returns once no tagged work is RUNNING or ENQUEUED, and at once when none
                // exists.
                if (infos.none { it.b in terminalStates }) return@withContext
                delay(intervalMs)
                elapsed += intervalMs
            }
            // The timeout only logs and then returns normally.
            logger.warn("Timed out after ${timeoutMs}ms waiting for RetryNexusWorker to reach terminal state — proceeding anyway")
        }
    }

    /**
     * Cancels the [RetryNexusWorker]s.
     */
    suspend fun cancelRetryNexusWorker() {
        withContext(Dispatchers.IO) {
            val operation = WorkManager
                .getInstance(POSApplication.getInstance().applicationContext)
                .b("RetryNexusWorker")
            operation.c.b.get()
        }
    }


}
