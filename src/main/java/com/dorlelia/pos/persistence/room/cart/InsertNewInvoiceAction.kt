/*
 * Holds a DAO and an invoice; invoking it returns the InvoiceId that
 * CartDaoDefaults.insertNewInvoice produces for them.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Invoice
import unnamed.InvoiceId

internal class InsertNewInvoiceAction(
    private val dao: CartDao_Impl,
    private val invoice: Invoice,
) {
    suspend operator fun invoke(): InvoiceId = CartDaoDefaults.insertNewInvoice(dao, invoice)
}
