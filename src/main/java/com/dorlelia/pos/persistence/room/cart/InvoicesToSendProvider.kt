package com.dorlelia.pos.persistence.room.cart

import unnamed.CartAndEntities
import unnamed.InvoicesToSendSource
import unnamed.currentZoneOffset
import unnamed.toCartAndEntities

class InvoicesToSendProvider(
    val dao: CartDao
): InvoicesToSendSource {
    override suspend fun getInvoicesToSend(): List<CartAndEntities> {
        // Every stored invoice record is returned, each converted with the offset current at call
        // time.
        return dao.getAllInvoiceRecords().map { it.toCartAndEntities(currentZoneOffset()) }
    }
}
