package net.elrozo.domain.cart.commands.orders.legacy

import net.elrozo.domain.cart.commands.orders.SaveOrderError
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Cart
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CommandHandler
import unnamed.ICartStorage
import unnamed.ILegacyOrderCommand
import unnamed.ISellableHoursInfoSource
import unnamed.LambdaFactory
import unnamed.SaleStatus
import unnamed.StateChange

/**
 * Validates the current cart for order creation: it must be open for edit and hold at least one
 * line item, as the order save itself requires (SaveCurrentCartAsOrderStep). The cart is read
 * through the cart store and left unchanged.
 */
class CurrentCartOrderValidator(
    val repository: CartRepository2,
    val runtime: CartPipeline,
    val settings: ISellableHoursInfoSource,
    val cartDao: ICartStorage,
    val eventLogger: LambdaFactory,
) : ILegacyOrderCommand {

    override suspend fun validate(): CovaResult<Any?, Any?> = cartDao.reduce(CheckCurrentCart, Unit)

    private object CheckCurrentCart : CommandHandler<Unit, List<StateChange>> {
        override suspend fun handle(cart: Cart, command: Unit): CovaResult<List<StateChange>, Any?> = when {
            cart.cartStatus !is SaleStatus.OpenForEdit -> Failure(SaveOrderError.InvalidCart)
            cart.lineItems.isEmpty() -> Failure(SaveOrderError.ProductRequired)
            else -> Success(emptyList())
        }
    }
}
