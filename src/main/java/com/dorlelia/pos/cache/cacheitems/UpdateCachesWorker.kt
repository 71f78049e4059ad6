/*
 * Lets WorkManager refresh cache items in the background: doWork runs the cache manager's
 * suspending update and maps its Success or Failure to the worker's result, posting an ErrorEvent
 * to the session state whenever it fails.
 */
package com.dorlelia.pos.cache.cacheitems

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorlelia.pos.POSApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import com.dorlelia.pos.cache.CacheUtilities
import unnamed.ErrorEvent
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * A [CoroutineWorker] that updates cache items
 */
class UpdateCachesWorker(context: Context, parameters: WorkerParameters, private val cacheManager:CacheUtilities): CoroutineWorker(context, parameters) {
    /**
     * Runs the whole update on ExecutorHolder2.primaryExecutor, not on the worker's default
     * dispatcher.
     */
    override suspend fun doWork() = withContext(ExecutorHolder2.primaryExecutor){
        return@withContext try {
            when(cacheManager.updateCacheItemsSuspending(true)) {
                is Success -> {
                    Result.Success()
                }
                is Failure -> {
                    // Failure carries no exception here, so the posted ErrorEvent wraps a new
                    // Exception with no message.
                    POSApplication.getInstance().sessionState.post(ErrorEvent(Exception()))
                    Result.Failure()
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancelling the coroutine still stops the
            // worker instead of being reported as an error by the catch below.
            throw e
        } catch (e: Exception) {
            POSApplication.getInstance().sessionState.post(ErrorEvent(e))
            Result.Failure()
        }
    }

    companion object
}
