package unnamed

import net.elrozo.domain.cart.commands.orders.OrderConflict
import net.elrozo.domain.cart.commands.orders.OrderPayment
import net.elrozo.domain.covaresult.CovaResult

/**
 * Makes an order the current cart for editing (SaveOrderAsCurrentCartForEditHandler; the orders
 * console calls it). Success is Authorized when the order was taken as it was, Declined when its
 * manual discounts had to be dropped on the way; the failures are OrderConflict's cases.
 */
interface HandleSaveOrderAsCurrentCartForEditCommand {
    suspend fun handle(command: SaveCartForEditCommand): CovaResult<OrderPayment, OrderConflict>
}
