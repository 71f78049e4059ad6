/*
 * Runs the product library refresh and manages the background WorkManager job that retries it.
 * refreshProducts consumes the one-shot forceRefresh flag and calls the model only while a user is
 * signed in. scheduleRetryNexusWorker enqueues RetryNexusWorker, which calls refreshProducts back,
 * and the cancel and await methods stop or wait out that job before a foreground refresh. Every
 * WorkManager call here uses the same string, "RetryNexusWorker", as unique work name or tag.
 */
package com.dorlelia.pos.cache.cacheitems

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSDoNotLogException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSInterruptedException
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.apache.log4j.Logger

import unnamed.AppContext

class ProductLibraryRefreshCacheItem(val productLibraryModel: IProductLibraryModel) {

    /**
     * One-shot request for a forced refresh. refreshProducts reads and clears it on each call, and
     * it is volatile so a value set on one thread is seen by the thread doing the refresh.
     */
    @Volatile var forceRefresh = false
    val logger: Logger = Logger.getLogger(ProductLibraryRefreshCacheItem::class.java)

    /**
     * Waits up to 5000 ms, polling every 100 ms (about 50 checks), while any work under the unique
     * name is unfinished. On timeout it only logs a warning and returns, so callers proceed either
     * way.
     */
    suspend fun awaitRetryNexusWorkerTermination() {
        val timeout = 5000L
        val delayBetweenRetries = 100L
        withContext(Dispatchers.IO) {
            // Poll until the retry worker is no longer running or the timeout elapses.
            val finished = withTimeoutOrNull(timeout) {
                val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
                // get() blocks on the query future, which is why this runs on Dispatchers.IO. An
                // empty list ends the loop at once.
                while (workManager.getWorkInfosForUniqueWork("RetryNexusWorker").get().any { !it.state.isFinished }) {
                    delay(delayBetweenRetries)
                }
            }
            // withTimeoutOrNull yields null only when the timeout cut the loop off. A loop that
            // ran to completion yields Unit.
            if (finished == null) {
                logger.warn("RetryNexusWorker did not terminate in time.")
            }
        }
    }

    /**
     * Refresh products.
     *
     * @return false when no user is signed in and retrying should stop, otherwise true.
     */
    suspend fun refreshProducts(): Boolean {
        // The flag is snapshotted and cleared before the sign-in check, so a pending force request
        // is consumed even when the call returns early with no user.
        val forceRefresh = forceRefresh
        this.forceRefresh = false

        // must be signed in in order to execute a refresh
        if (AppContext.currentSession.currentUser() == null) {
            logger.info("Current user is null. User signed out. Stop retrying.")
            return false
        }

        try {
            productLibraryModel.refreshCache(forceRefresh, false)
        } catch (ex: POSException) {
            // interrupted and do-not-log failures are not reported
            if (ex is POSInterruptedException || ex is POSDoNotLogException) {
                // These failures count as handled: returning true makes the worker report success
                // without retrying.
                return true
            }
            logger.error("exception thrown from product cache item", ex)
            // Other POSExceptions are logged and rethrown, and the worker turns them into a retry.
            // Non-POSException errors propagate from here unlogged.
            throw ex
        }
        return true
    }

    /**
     * Cancels the retry job and waits for WorkManager to apply the cancellation, then refreshes in
     * the caller's coroutine. The Boolean result is discarded, and refresh exceptions reach the
     * caller.
     */
    suspend fun refreshProductsBlocking() {
        cancelRetryNexusWorker()
        refreshProducts()
    }

    /**
     * Waits until [RetryNexusWorker] work is in a terminal state.
     *
     * Polls every [intervalMs] for up to [timeoutMs] total.
     */
    suspend fun awaitRetryNexusWorkerTermination(timeoutMs: Long, intervalMs: Long) {
        withContext(Dispatchers.IO) {
            val workTag = "RetryNexusWorker"
            // The loop keeps waiting while any tagged work is RUNNING or ENQUEUED. Any other
            // state, such as BLOCKED, SUCCEEDED, FAILED or CANCELLED, ends the wait.
            val terminalStates = setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
            val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
            var elapsed = 0L
            // elapsed sums only the delays. With timeoutMs 1000 and intervalMs 100 there are at
            // most 10 queries, and time spent in get() is not counted. A timeoutMs of 0 or less
            // logs the warning without any query.
            while (elapsed < timeoutMs) {
                val infos = workManager
                    .getWorkInfosByTag(workTag)
                    .get()
                // Returning from withContext here skips the timeout warning.
                if (infos.none { it.state in terminalStates }) return@withContext
                delay(intervalMs)
                elapsed += intervalMs
            }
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
                .cancelAllWorkByTag("RetryNexusWorker")
            // Blocks until WorkManager reports the cancel operation's result, so the cancellation
            // is recorded before this function returns.
            operation.result.get()
        }
    }

    fun scheduleRetryNexusWorker() {
        // Requires a connected network, so WorkManager holds the job until one is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(RetryNexusWorker::class.java)
            .setInitialDelay(0, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            .addTag("RetryNexusWorker")
            .build()
        val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
        // KEEP drops this request when unfinished work under the name already exists, so repeated
        // calls leave at most one retry job queued.
        workManager.enqueueUniqueWork("RetryNexusWorker", ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        /**
         * Cancels by unique work name rather than by tag as the instance method does. Both match
         * the scheduled job because it uses the same string for name and tag.
         */
        suspend fun cancelRetryNexusWorker() {
            withContext(Dispatchers.IO) {
                WorkManager.getInstance(POSApplication.getInstance().applicationContext)
                    .cancelUniqueWork("RetryNexusWorker")
                    .result
                    .get()
            }
        }
    }
}
