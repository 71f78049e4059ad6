/*
 * Runs an invoice command and passes its result to mapSuspend, whose step saves the invoice
 * through the DAO. The same DAO backs the invoice store this class hands out.
 */
package com.dorlelia.pos.persistence.room.cart

import net.elrozo.domain.covaresult.mapSuspend
import unnamed.CartWriteFailure
import net.elrozo.domain.covaresult.CovaResult
import unnamed.InvoiceCommand
import unnamed.InvoiceInsertion
import unnamed.CartStore
import unnamed.InvoiceStore

/**
 * Each read of invoiceStore calls InvoiceStore(dao) again rather than caching one.
 */
class InvoiceInserter(
    val dao: CartDao
): InvoiceInsertion, CartStore {
    /** The invoice store the invoice commands run in, over this store's DAO. */
    val invoiceStore: InvoiceStore get() = InvoiceStore(dao)

    override suspend fun insertInvoice(insertOperation: InvoiceCommand): CovaResult<Unit, CartWriteFailure> {
        // The command is invoked before any DAO call.
        val inv = insertOperation.invoke()
        // The result from mapSuspend is returned to the caller unchanged.
        return inv.mapSuspend { operation ->
            dao.saveInvoice(operation)
        }
    }
}
