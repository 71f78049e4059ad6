/*
 * Turns an open current cart that carries order totals into two state changes: delete that cart,
 * then insert a fresh current cart built by the factory.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import unnamed.InsertNewCurrentCartCmd
import unnamed.ListOf
import unnamed.NewCurrentCartFactory
import net.elrozo.domain.covaresult.CovaResult.Success as Ok
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import unnamed.findOrderTotals

suspend fun handleDeleteCurrentCartIfItIsAnOrderOnNavCmd(
    tenantCart: Cart,
    calculator: NewCurrentCartFactory
): Result2<List<ListOf>, DeleteOrderOnNavError> {
    if (tenantCart.cartStatus !is SaleStatus.OpenForEdit) return Err(DeleteOrderOnNavError.InvalidState)
    // only make changes if the cart is an order
    if (tenantCart.metaData.findOrderTotals() == null) return Ok(emptyList())
    // The factory is called only after both checks pass, so a cart without order totals never
    // causes a new cart to be built.
    val refreshedCart = calculator.invoke()
    return Ok(
        listOf(
            ListOf.DeleteCartCmd(tenantCart.cartId),
            InsertNewCurrentCartCmd(refreshedCart)
        )
    )
}
