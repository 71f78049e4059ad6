/*
 * Produces the state changes that swap the current cart for an order opened for editing. The order
 * cart is marked current, stripped of its discounts and recalculated. The recalculated cart and
 * whether it had discounts are written back into the command, so the caller can read them after
 * the reduce.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.Cart
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import unnamed.CommandHandler
import unnamed.DeleteCartCmd
import unnamed.SaveCartCmd
import unnamed.InsertNewCurrentCartCmd
import unnamed.StateChange as ListOf
import net.elrozo.domain.covaresult.CovaResult.Success as Ok
import unnamed.CartPipeline as OrderSaver
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import unnamed.SaveCartForEditCommand
import unnamed.hasOnlyLines

internal class HandleISaveOrderAsCurrentCartForEditCommand(
    val orderSaver: OrderSaver,
    val cartSaver: CartRepository2
) : CommandHandler<SaveCartForEditCommand, List<ListOf>> {

    override suspend fun handle(
        tenantCart: Cart,
        event: SaveCartForEditCommand
    ): Result2<List<ListOf>, OrderConflict> {
        val command = event
        // A loyalty reward in the current cart rejects the swap before any recalculation runs.
        if (command.isCurrentCartContainsAlpineIqLoyaltyReward) return Err(OrderConflict.LoyaltyRewardConflict.INSTANCE)
        val currentCart = tenantCart
        val orderCart = command.cart.copy(isCurrentCart = true)
        val orderResult = orderCart.dropDiscountsFromCartAndRecalculate(orderSaver, cartSaver)
        val orderToEdit = orderResult.cart
        // This is written back before the status checks, so the command carries the recalculated
        // cart even when a later check fails.
        command.cart = orderToEdit
        command.isManualDiscountRemoved = orderResult.hadDiscounts
        if (currentCart.cartStatus !is SaleStatus.OpenForEdit) return Err(OrderConflict.OrderConflictNone.INSTANCE)
        if (orderToEdit.cartStatus !is SaleStatus.OpenForEdit) return Err(OrderConflict.OrderConflictNone.INSTANCE)
        // A current cart for which hasOnlyLines holds and that has a customer is kept as a saved,
        // non-current cart; any other current cart is deleted.
        return if (currentCart.hasOnlyLines() && currentCart.customer != null) {
            Ok(
                listOf(
                    SaveCartCmd(currentCart.copy(isCurrentCart = false)),
                    InsertNewCurrentCartCmd(command.cart)
                )
            )
        } else {
            Ok(
                listOf(
                    DeleteCartCmd(tenantCart.cartId),
                    InsertNewCurrentCartCmd(command.cart)
                )
            )
        }
    }
}
