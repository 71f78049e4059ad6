package net.elrozo.domain.cart.commands.orders

import net.elrozo.domain.cart.commands.cartList.insertNewCurrentCart
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.CommandHandler
import unnamed.DeleteCartCmd
import unnamed.DeleteCurrentCartCommand
import unnamed.IGetGauges
import unnamed.IOrderSubmission
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.SaleStatus
import unnamed.StateChange
import unnamed.findOrderTotals

/**
 * Leaving a console while the current cart is an order being edited: the cart is deleted and a
 * new empty current cart takes its place (built from the current settings, the device data and
 * the purchase limits with no lines, numbered by the receipt number generator). A cart that is not
 * an order is left alone; a cart that is not open fails as InvalidState.
 */
class DeleteCurrentCartIfOrderOnNavHandler(
    val cartRepository: CartRepository2,
    val cartFactory: IProvideDeviceData,
    val purchaseLimits: IGetGauges,
    val settingsSource: ReceiptNumberGenerator,
) : CommandHandler<DeleteCurrentCartCommand, List<StateChange>> {
    override suspend fun handle(cart: Cart, command: DeleteCurrentCartCommand): CovaResult<List<StateChange>, Any?> {
        if (cart.cartStatus !is SaleStatus.OpenForEdit) return Failure(OrdersResult.InvalidState.INSTANCE)
        // only make changes if the cart is an order
        if (cart.metaData.findOrderTotals() == null) return Success(emptyList())
        val newCurrentCart = insertNewCurrentCart(cartRepository.getSettings(), cartFactory, purchaseLimits, settingsSource)
        return Success(listOf(DeleteCartCmd(cart.cartId), newCurrentCart))
    }
}

/** The compiled new-cart step's name of the handler. */
typealias DeleteCurrentCartIfItIsAnOrderOnNavCmdHandler = DeleteCurrentCartIfOrderOnNavHandler

/** The console navigation's cart command: runs [deleteCurrentCart] on the current cart through the cart context. */
class DeleteOrderOnNavHandler(
    private val cartContext: CartContext,
    private val deleteCurrentCart: DeleteCurrentCartIfOrderOnNavHandler,
) : IOrderSubmission {
    override suspend fun deleteCurrentCart(command: DeleteCurrentCartCommand): CovaResult<Unit, OrdersResult> =
        when (val result = cartContext.reduce(deleteCurrentCart, command)) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error as OrdersResult)
        }
}
