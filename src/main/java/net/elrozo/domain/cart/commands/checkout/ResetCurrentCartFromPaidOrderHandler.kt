/*
 * Handles a command that carries no data. It passes its four collaborators to
 * resetCurrentCartFromSettings. That call is wrapped in a suspend lambda given to the shared
 * handle(cart, eventAction). As a result, the reset event is only built once the cart has passed
 * the closed-for-edit check.
 */
package net.elrozo.domain.cart.commands.checkout

import unnamed.Cart
import unnamed.StateChange as CartEvent
import unnamed.CartRepository2
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.CovaResult
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator

internal class ResetCurrentCartFromPaidOrderHandler(
    private val paidOrderSource: CartRepository2,
    private val cartStore: IProvideDeviceData,
    private val cartSource: IGetGauges,
    private val cartContext: ReceiptNumberGenerator,
) : CommandHandler<Unit, List<CartEvent>> {

    override suspend fun handle(cart: Cart, command: Unit): CovaResult<List<CartEvent>, CheckoutPreconditionFailure> {
        // Yields the reset event followed by the deletion of this cart.
        return handle(cart) {
            // This runs only when the lambda is invoked, which happens after the status check
            // succeeds.
            resetCurrentCartFromSettings(paidOrderSource, cartStore, cartSource, cartContext)
        }
    }
}
