package com.dorlelia.pos.checkout.giftcards

import kotlinx.coroutines.flow.b

import unnamed.Flow2
import unnamed.FlowCollector

class FilterNotCollector(val source: b) : Flow2 {
    override suspend fun collect(collector: FlowCollector) {
        // Wraps the downstream collector in NonEmptyCollector on each collection.
        source.b(NonEmptyCollector(collector))
    }
}
