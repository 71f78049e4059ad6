/*
 * Holds a DAO and an invoice; each invocation forwards both to CartDaoDefaults.saveInvoice.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Invoice

/**
 * Invoice Action Classes
 */
internal class SaveInvoiceAction(
    private val dao: CartDao_Impl,
    private val invoice: Invoice,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.saveInvoice(dao, invoice)
    }
}
