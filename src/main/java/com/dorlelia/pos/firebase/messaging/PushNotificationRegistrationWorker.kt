/*
 * Runs push-notification registration as a WorkManager job once the company, location and device
 * IDs and an FCM token are all present. enqueue keeps one unique job, which needs a network
 * connection and backs off linearly from 30 seconds; each new call replaces any earlier job.
 * doWork reads the IDs from AppContext and fetches the token on each run. It hands the
 * registration to cache.updatePushNotifications. Missing data and failed registration both retry
 * until the attempt limit, and the "reason" input appears only in log lines.
 */
package com.dorlelia.pos.firebase.messaging

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlin.jvm.Transient
import org.apache.log4j.Logger
import unnamed.AppContext
import com.dorlelia.pos.cache.CacheUtilities
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.runBlockingWithContext

class PushNotificationRegistrationWorker(
    context: Context,
    params: WorkerParameters,
    val cache: CacheUtilities
) : CoroutineWorker(context, params) {
    
    override suspend fun doWork(): Result = runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
        // The key must match the one written in enqueue, and work with no reason logs "unknown".
        val reason = inputData.getString("reason") ?: "unknown"

        val companyId = AppContext.companyHolder?.company?.Id
        val locationId = AppContext.userSettings.location?.Id
        val deviceId = AppContext.deviceSettings?.posDevice?.Id
        // The token is fetched on every run, so a retry can pick up a token that was missing
        // before.
        val fcmToken = FirebaseMessagingService.fetchToken()

        if (companyId == null || locationId == null || deviceId == null || fcmToken == null) {
            log.debug("Push registration skipped due to missing prerequisites (reason=$reason, companyId=$companyId, locationId=$locationId, deviceId=$deviceId, tokenPresent=${fcmToken != null})")
            // Gives up once eight attempts have been made
            return@runBlockingWithContext if (runAttemptCount >= 8) Result.failure() else Result.retry()
        }

        return@runBlockingWithContext when (val result = cache.updatePushNotifications()) {
            is Success -> {
                log.debug("Push registration succeeded (reason=$reason)")
                Result.success()
            }
            is Failure -> {
                log.debug("Push registration failed (reason=$reason, attempt=$runAttemptCount)")
                // runAttemptCount is 0 on the first run, so earlier runs return retry and
                // WorkManager reschedules them with backoff. The failure result comes only on the
                // run where the count reaches 8, the same limit used for missing data.
                if (runAttemptCount >= 8) Result.failure() else Result.retry()
            }
        }
    }
    
    companion object {
        /**
         * REPLACE drops any pending or running job with this unique name, so the newest reason
         * wins and the attempt count starts again at 0.
         */
        fun enqueue(context: Context, reason: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(PushNotificationRegistrationWorker::class.java)
                .setInputData(workDataOf("reason" to reason))
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .addTag("PushNotificationRegistrationWorker")
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "PushNotificationRegistrationWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
    
    @Transient
    private val log = Logger.getLogger(PushNotificationRegistrationWorker::class.java)
}
