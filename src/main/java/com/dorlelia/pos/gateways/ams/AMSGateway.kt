package com.dorlelia.pos.gateways.ams

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.ImageAssetModel
import java.util.UUID

/** The images deleted from the asset management service (AMS), by asset id. */
data class AmsAssetsDeletedEvent(val assetIds: List<UUID>)

/**
 * The app's side of the asset management service: once a gallery has deleted images from the AMS,
 * the session is told which assets are gone (on the session state, as the other gateways announce
 * their changes), so screens holding them can let them go.
 */
class AMSGateway {
    fun handleAMSAssetDeleted(deletedItems: List<ImageAssetModel>) {
        val assetIds = deletedItems.mapNotNull { it.AmsId }
        if (assetIds.isEmpty()) return
        POSApplication.getInstance().sessionState.post(AmsAssetsDeletedEvent(assetIds))
    }
}
