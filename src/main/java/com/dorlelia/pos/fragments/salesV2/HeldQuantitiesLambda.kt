package com.dorlelia.pos.fragments.salesV2

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.flow.first
import unnamed.CatalogProductId
import unnamed.ProductUuidKey
import unnamed.findHeldQuantities
import unnamed.findHeldQuantitiesSnapshot

/**
 * Reads the held quantities from the current cart's metadata, falling back to the
 * snapshot entry and then to an empty map.
 */
internal suspend fun TryEditProductOnCurrentCartFromFragment.`heldQuantities`(): Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal> {
    val store = this.productStore
    // Takes only the cart's current value and ignores later updates.
    val cart = store.`flow`().first()
    val metadata = cart.`metaData`
    val held = findHeldQuantities(metadata)
    // A held entry whose quantities are null still falls through to the snapshot, not straight to
    // the empty map.
    if (held != null) {
        val result1 = held.heldQuantities
        if (result1 != null) {
            return result1
        }
    }
    val snapshot = findHeldQuantitiesSnapshot(metadata)
    return snapshot?.quantities ?: mapOf()
}
