/*
 * Launches an availability update for the holder's catalog item id, passing the inventory content
 * twice.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.fragments.sales.ViewModelAvailabilityUpdater
import unnamed.ProductDetailsHolder

fun InventoryContent.handleProductAvailabilityUpdatedEvent(holder: ProductDetailsHolder) {
    ViewModelAvailabilityUpdater.launchAvailabilityUpdate(holder.details.catalogItemId, this, this)
}
