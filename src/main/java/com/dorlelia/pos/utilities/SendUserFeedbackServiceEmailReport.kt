package com.dorlelia.pos.utilities

import android.view.View
import com.dorlelia.pos.models.UserFeedbackModel
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An empty result marks success; a null task drops the outcome.
 */
internal fun onEmailSent(completed: PlatformTaskWrapper<String>?) =
    completed?.onResult("")

internal fun onEmailFailed(completed: PlatformTaskWrapper<String>?, e: Exception) =
    completed?.handleError(e)

// Sends the feedback e-mail and reports the outcome to the caller's task on the main dispatcher.
internal suspend fun runEmailReport(
    service: SendUserFeedbackService,
    model: UserFeedbackModel,
    sentListener: View.OnClickListener?,
    completed: PlatformTaskWrapper<String>?
) {
    try {
        // This fires before sending, so it runs even when sending fails; an exception it throws
        // also goes to the failure path.
        sentListener?.onClick(null)
        service.sendEmail(model)
        withContext(Dispatchers.Main) { onEmailSent(completed) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onEmailFailed(completed, e) }
    }
}
