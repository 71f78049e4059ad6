package com.dorlelia.pos.gateways.ams

import com.dorlelia.pos.models.ImageAssetModel

/**
 * The app's side of the asset management service (AMS), told by a gallery which images it deleted.
 * Nothing in the app keeps AMS assets beyond the gallery that deleted them (the gallery drops them
 * itself in onImagesDeleted), so there is nothing further to let go of here.
 */
class AMSGateway {
    fun handleAMSAssetDeleted(deletedItems: List<ImageAssetModel>) {
    }
}
