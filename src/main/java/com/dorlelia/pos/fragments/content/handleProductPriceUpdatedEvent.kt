/*
 * A price update launches an availability update for the event's catalog item, passing the content
 * twice.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.fragments.sales.ViewModelAvailabilityUpdater
import unnamed.ProductPriceUpdatedEvent

fun InventoryContent.handleProductPriceUpdatedEvent(holder: ProductPriceUpdatedEvent) {
    ViewModelAvailabilityUpdater.launchAvailabilityUpdate(holder.details.catalogItemId, this, this)
}
