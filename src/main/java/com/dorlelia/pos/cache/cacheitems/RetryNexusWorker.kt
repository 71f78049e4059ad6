/*
 * Background WorkManager job that reruns the product refresh and posts a session event on success
 * or failure. It asks WorkManager to retry failures until the attempt limit is reached.
 */
package com.dorlelia.pos.cache.cacheitems

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorlelia.pos.POSApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.ErrorEvent as ProductRefreshFailedEvent
import unnamed.ProductCacheUpdateCompletedEvent as ProductsRefreshedEvent

class RetryNexusWorker(
    private val productLibraryRefreshCacheItem: ProductLibraryRefreshCacheItem,
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    @Transient
    private val logger = Logger.getLogger(RetryNexusWorker::class.java)

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        return@withContext try {
            logger.debug("..... dowork $runAttemptCount / $RETRY_LIMIT")
            // A false result (no user signed in) still gives success but no refreshed event, so
            // signing out ends the retries.
            if (productLibraryRefreshCacheItem.refreshProducts()) {
                POSApplication.getInstance().sessionState.post(ProductsRefreshedEvent())
            }
            Result.success()
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this exception type and is rethrown, so a cancelled job
            // is not counted as a failed refresh.
            throw e
        } catch (e: Exception) {
            POSApplication.getInstance().sessionState.post(ProductRefreshFailedEvent(e))
            logger.debug("..... product refresh failed")
            // runAttemptCount starts at 0, so attempts 0 to 4 retry, and the sixth run, with count
            // 5, fails for good.
            if (runAttemptCount >= RETRY_LIMIT) Result.failure() else Result.retry()
        }
    }

    companion object {
        const val RETRY_LIMIT = 5
    }
}
