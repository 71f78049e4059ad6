/*
 * Gets an image URL for an item at the requested height and width, downloads that image, and saves
 * it as a file in the main activity's private "imageDir" directory. The optional callback receives
 * its result on ExecutorHolder2's dispatcher in every branch.
 */
package com.dorlelia.pos.applicationServices

import android.content.Context
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.AmsDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.util.UUID
import unnamed.BarcodeGenerator
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import unnamed.AssetUtilityImpl
import unnamed.MessageDisplay
import unnamed.StringUtils

suspend fun AmsApplicationService.getAndCacheScaledImage(
    selectedItem: UUID,
    height: Int,
    width: Int,
    fileName: String,
    callback: PlatformTaskWrapper?,
) {
    val imageUrl = (cache as AssetUtilityImpl).getImageUrl(selectedItem, height, width)

    // An empty URL ends the call early, and the callback gets the same empty result that a
    // successful save reports.
    if (imageUrl.length <= 0) {
        withContext(ExecutorHolder2.dispatcher) {
            callback?.onResult("")
        }
        return
    }

    try {
        // A null download is turned into an exception so the catch block reports it as an error
        // instead of a success.
        val bitmap = (dataService as AmsDataService).downloadImage(imageUrl)
            ?: throw POSException("")

        val activity = POSApplication.getInstance().mainActivity
        BarcodeGenerator.saveBitmap(
            bitmap = bitmap,
            dir = activity.getDir("imageDir", Context.MODE_PRIVATE),
            context = activity,
            fileName = fileName,
        )

        withContext(ExecutorHolder2.dispatcher) {
            callback?.onResult("")
        }
    } catch (e: Exception) {
        // A failed download or save is not rethrown. The callback instead gets the localized text,
        // then ": ", then the exception's description.
        withContext(ExecutorHolder2.dispatcher) {
            callback?.onResult(
                StringUtils.getString(R.string.settings_failed_to_get_image) + ": " + MessageDisplay.describeException(e),
            )
        }
    }
}
