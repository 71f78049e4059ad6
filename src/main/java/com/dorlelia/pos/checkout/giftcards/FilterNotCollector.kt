/*
 * Collecting this flow collects source through a NonEmptyCollector wrapped around the downstream
 * collector.
 */
package com.dorlelia.pos.checkout.giftcards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(NonEmptyCollector(collector))
    }
}
