package net.elrozo.domain.cart.commands.orders

import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Cart
import unnamed.CartTaxKt
import unnamed.CommandHandler
import unnamed.ICartLineCommand
import unnamed.ICartStorage
import unnamed.IOrdersCommand
import unnamed.InvoiceInfo
import unnamed.OrderId2
import unnamed.StateChange
import unnamed.ValidateInvoicePostPayment

/**
 * Cancels the edit of the order the current cart holds: the cart is voided in the traceability
 * system, the current cart is deleted (a new empty one takes its place) and the id of the order's
 * invoice comes back so its screen can open it again.
 */
class CancelCurrentOrderEditHandler(
    private val cartLineCommand: ICartLineCommand,
    private val cartDao: ICartStorage,
    private val validateTraceability: ValidateInvoicePostPayment,
) : IOrdersCommand {
    override suspend fun cancelCurrentOrderEdit(): CovaResult<OrderId2, Any> {
        var current: Cart? = null
        // Reads the current cart and changes nothing.
        cartDao.reduce(object : CommandHandler<Unit, List<StateChange>> {
            override suspend fun handle(cart: Cart, command: Unit): CovaResult<List<StateChange>, Any?> {
                current = cart
                return Success(emptyList())
            }
        }, Unit)
        val cart = current ?: return Failure(CancelOrderEditError.NoOrderBeingEdited)
        val order: InvoiceInfo = CartTaxKt.findInvoiceInfo(cart.metaData)
            ?: return Failure(CancelOrderEditError.NoOrderBeingEdited)
        val voided = (validateTraceability as TraceabilitySaleValidationHandler).voidSaleInTraceability(cart)
        if (voided is Failure) {
            return Failure(CancelOrderEditError.TraceabilityVoidFailed(voided.error))
        }
        return when (cartLineCommand.deleteCurrentCart()) {
            is Success -> Success(OrderId2(order.id))
            is Failure -> Failure(CancelOrderEditError.DeleteFailed)
        }
    }
}

/** Why an order's edit could not be cancelled. */
sealed class CancelOrderEditError {
    /** The current cart holds no order. */
    data object NoOrderBeingEdited : CancelOrderEditError()

    /** The traceability system refused to void the cart. */
    data class TraceabilityVoidFailed(val error: Any?) : CancelOrderEditError()

    /** The current cart could not be deleted. */
    data object DeleteFailed : CancelOrderEditError()
}
