/*
 * Loads remote images as Bitmaps through Glide and uploads Bitmaps as PNG assets. Downloading
 * blocks the calling thread until Glide's future completes. Uploading compresses in memory and
 * hands the bytes to getSync from the base class.
 */
package com.dorlelia.pos.dataservices

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.AmsAsset

import java.io.ByteArrayOutputStream

import unnamed.AmsDataServiceApi
import unnamed.AssetUploadRequest
import unnamed.ServiceConfig
import unnamed.StringUtils

internal class AmsDataService(@JvmField internal val assetBaseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(assetBaseUrl, serviceConfig), AmsDataServiceApi {

    @Throws(POSException::class)
    fun downloadImage(imageUrl: String): Bitmap {
        // Blank URLs are rejected before Glide is called, with the offending value shown in
        // brackets.
        if(StringUtils.isBlank(imageUrl)) {
            throw POSException("url must not be empty [$imageUrl]")
        }

        try {
            val context = POSApplication.getInstance()
            // Memory and disk caches are both skipped, so every call fetches the image again, with
            // a 10000 ms timeout.
            val futureTarget = Glide.with(context).asBitmap().load(imageUrl).timeout(10000).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit()
            return futureTarget.get()
        } catch (exception: Exception) {
            logger.error("Failed to get image [$imageUrl], [${exception.message}]")
            // Any failure is rethrown as a POSException carrying the original message, or an empty
            // string when that message is null.
            throw POSException(exception.message ?: "")
        }
    }

    @Throws(POSException::class)
    suspend fun uploadImageSync(logoImage: Bitmap): AmsAsset {
        val url = assetBaseUrl + "assets/"
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        logoImage.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        val request = AssetUploadRequest(url, byteArray)
        return getSync(request)
    }
}
