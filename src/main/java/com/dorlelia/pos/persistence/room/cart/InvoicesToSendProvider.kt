/*
 * Loads all invoice records from the DAO and converts each one to an Invoice.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Invoice
import unnamed.InvoicesToSendSource
import unnamed.currentZoneOffset
import unnamed.toInvoice

class InvoicesToSendProvider(
    val dao: CartDao
): InvoicesToSendSource {
    override suspend fun getInvoicesToSend(): List<Invoice> {
        // An empty result from the DAO yields an empty list, and the order follows the DAO's list.
        return dao.getAllInvoiceRecords().map { it.toInvoice(currentZoneOffset()) }
    }
}
