/*
 * Uploads a bitmap through the AMS data service's synchronous call, then hands the result or the
 * caught exception to the callback on ExecutorHolder2's dispatcher.
 */
package com.dorlelia.pos.applicationServices

import android.graphics.Bitmap
import com.dorlelia.pos.dataservices.AmsDataService
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2

suspend fun AmsApplicationService.uploadImageAsync(
    image: Bitmap,
    callback: PlatformTaskWrapper,
) {
    try {
        val result = (dataService as AmsDataService).uploadImageSync(image)
        withContext(ExecutorHolder2.dispatcher) {
            callback.onResult(result)
        }
    } catch (e: Exception) {
        // Failures go to handleError, not onResult. The scaled-image download reports its errors
        // as strings instead.
        withContext(ExecutorHolder2.dispatcher) {
            callback.handleError(e)
        }
    }
}
