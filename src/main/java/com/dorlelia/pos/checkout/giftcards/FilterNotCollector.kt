package com.dorlelia.pos.checkout.giftcards

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(val source: Flow2<Any?>) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wraps the downstream collector in NonEmptyCollector on each collection.
        source.collect(NonEmptyCollector(collector))
    }
}
