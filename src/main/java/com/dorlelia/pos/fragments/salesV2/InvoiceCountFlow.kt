/*
 * Turns a state flow of invoice details into a flow of invoice counts by wrapping each collector
 * so every details value maps to a count, and null stays null.
 */
package com.dorlelia.pos.fragments.salesV2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.InvoiceCount
import unnamed.InvoiceDetails

class InvoiceCountFlow(val source: StateFlow<InvoiceDetails?>) : Flow<InvoiceCount?> {
    override suspend fun collect(collector: FlowCollector<InvoiceCount?>) {
        // Collecting a StateFlow never completes on its own, so this call suspends until the
        // collecting coroutine is cancelled.
        source.collect(CountMappingCollector(collector))
    }
}
