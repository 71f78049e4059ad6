/*
 * Emits the purchase limit read from each preferences snapshot to the downstream collector, or
 * null when the key is unset.
 */
package com.dorlelia.pos.salesv2.carts

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys
import androidx.datastore.preferences.core.Preferences

class PurchaseLimitMapCollector(
    val downstream: FlowCollector<Long?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.purchaseLimit])
    }
}
