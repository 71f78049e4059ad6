package com.dorlelia.pos.salesv2.carts

import unnamed.ItemState

/**
 * The overrides are passed to proceedToTender unchanged.
 */
suspend fun ShoppingCartContentV2.tenderWithOverrides(overrides: List<ItemState>) {
    proceedToTender(overrides)
}
