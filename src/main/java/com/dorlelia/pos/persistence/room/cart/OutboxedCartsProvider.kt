/*
 * Takes the DAO's cart snapshot and converts each entry to an Invoice with the zone offset read at
 * call time.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Invoice
import unnamed.OutboxedCartsSource
import unnamed.currentZoneOffset
import unnamed.toInvoice

class OutboxedCartsProvider(
    val dao: CartDao
): OutboxedCartsSource {
    override suspend fun getOutboxedCarts(): List<Invoice> {
        // An empty snapshot yields an empty list.
        return dao.getCartSnapshot().map { it.toInvoice(currentZoneOffset()) }
    }
}
