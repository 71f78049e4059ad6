/*
 * Runs the delete-closed-carts command by passing the configured cutoff to the DAO reached through
 * the cart store, and returns the same way whether that call succeeds or fails.
 */
package net.elrozo.domain.invoice.commands

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import unnamed.CartStore
import unnamed.CutoffTime
import unnamed.DeleteClosedCartsCommand
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult

internal class DeleteClosedCarts(
    val cartRepository: CartStore,
    val cutoff: CutoffTime
) : DeleteClosedCartsCommand {
    override suspend fun deleteClosedCarts() {
        // The store must be an InvoiceInserter at runtime, or this cast throws ClassCastException.
        val result = (cartRepository as InvoiceInserter).dao.handleAllInvoices(cutoff, Unit)
        when (result) {
            is ErrorResult<*> -> {}
            is SuccessResult<*> -> {}
        }
    }
}
