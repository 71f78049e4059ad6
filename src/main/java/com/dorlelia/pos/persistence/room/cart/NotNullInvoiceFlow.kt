/*
 * Presents a flow of nullable cart values as a flow of invoices; each collect call collects the
 * source again through a new NotNullInvoiceCollector, which maps values and drops nulls.
 */
package com.dorlelia.pos.persistence.room.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CartAndEntities
import unnamed.Invoice

class NotNullInvoiceFlow(
    val source: Flow<CartAndEntities?>,
) : Flow<Invoice> {
    override suspend fun collect(collector: FlowCollector<Invoice>) {
        source.collect(
            NotNullInvoiceCollector(
                collector,
            ),
        )
    }
}
