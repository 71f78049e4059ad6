/*
 * Shows the current entity's asset-list images in a gallery and forwards additions and deletions
 * to the device service. The item list is fetched synchronously by blocking on a coroutine.
 * Changes are sent asynchronously, each with a refresh wrapper built from this gallery and a byte
 * flag. The init block takes its helpers from the application graph and enables uploading.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.ImageAssetModel
import kotlinx.coroutines.runBlocking
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext as AppContainer
import unnamed.AssetListRefreshWrapper
import unnamed.DevicePosService

open class AssetListImageGallery : ImageGallery() {
    /**
     * Must be assigned before the gallery asks for items or reports changes.
     */
    lateinit var deviceAs: DevicePosService
    override fun getItems(): List<ImageAssetModel> {
            // Stays empty when the fetch throws, so the gallery shows no images instead of
            // failing.
            var assetItems: List<ImageAssetModel> = ArrayList()
            try {
                // Blocks until the asset list of the current entity has been loaded
                runBlocking {
                    assetItems = deviceAs.getAssetList(AppContainer.instance.currentEntity().Id, 1) as List<ImageAssetModel>
                }
            } catch (ex: Exception) {
                logger.error("Asset images", ex)
            }
            return assetItems
        }

    override fun onImagesDeleted(list: List<ImageAssetModel>) {
        super.onImagesDeleted(list)
        for (item in list) {
            // One remove request per deleted image; the wrapper flag is 1 here and 0 for
            // additions.
            deviceAs.removeImageFromAssetListAsync(item.Id, AssetListRefreshWrapper(this, 1.toByte()))
        }
    }

    override fun OnImageAdded(asset: ImageAssetModel?) {
        deviceAs.addImageToAssetListAsync(asset, AssetListRefreshWrapper(this, 0.toByte()))
    }

    override fun onStop() {
        NotifyClosing()
        super.onStop()
    }

    init {
        val appGraph: AppComponent = POSApplication.getInstance().appGraph as AppComponent
        assetUtility = appGraph.assetUtilityProvider.get()
        amsAS = appGraph.amsAssetServiceProvider.get()
        allowUpload = true
    }
}
