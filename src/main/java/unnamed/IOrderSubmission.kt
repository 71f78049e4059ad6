package unnamed

import net.elrozo.domain.cart.commands.orders.OrdersResult
import net.elrozo.domain.covaresult.CovaResult

/**
 * The cart commands the console navigation sends (CartModule.provideOrderSubmission): leaving a
 * console deletes the current cart when it is an order being edited and starts a new current cart.
 */
interface IOrderSubmission {
    suspend fun deleteCurrentCart(command: DeleteCurrentCartCommand): CovaResult<Unit, OrdersResult>
}

/** The command: delete the current cart if it is an order. */
object DeleteCurrentCartCommand
