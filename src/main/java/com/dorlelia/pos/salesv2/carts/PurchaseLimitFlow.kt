/*
 * Exposes the stored purchase limit as a flow by passing each preferences snapshot from the source
 * through PurchaseLimitMapCollector.
 */
package com.dorlelia.pos.salesv2.carts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PurchaseLimitFlow(val source: Flow<Preferences>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(PurchaseLimitMapCollector(collector))
    }
}
