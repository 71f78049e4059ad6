/*
 * Adapts a collector of invoices so it can receive nullable cart values: each non-null value is
 * mapped to an Invoice with CartMappers.toInvoice and passed to the delegate.
 */
package com.dorlelia.pos.persistence.room.cart

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CartAndEntities
import unnamed.CartMappers
import unnamed.Invoice
import unnamed.currentZoneOffset

class NotNullInvoiceCollector(
    val delegate: FlowCollector<Invoice>,
) : FlowCollector<CartAndEntities?> {
    override suspend fun emit(value: CartAndEntities?) {
        val invoice =
            value?.let {
                CartMappers.toInvoice(
                    it,
                    currentZoneOffset(),
                )
            }
        // A null value emits nothing, so the delegate only receives invoices.
        if (invoice != null) delegate.emit(invoice)
    }
}
