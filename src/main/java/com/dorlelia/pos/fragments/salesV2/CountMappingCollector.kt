package com.dorlelia.pos.fragments.salesV2

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InvoiceCount
import unnamed.InvoiceDetails

/**
 * Maps each emitted invoice details value to its count and passes it on downstream.
 */
class CountMappingCollector(val downstream: FlowCollector<InvoiceCount?>) : FlowCollector<InvoiceDetails?> {
    override suspend fun emit(value: InvoiceDetails?) {
        // A null details value becomes a null count rather than being skipped.
        val co = value?.let { InvoiceCount(value.invoice) }

        downstream.emit(co)
    }
}
