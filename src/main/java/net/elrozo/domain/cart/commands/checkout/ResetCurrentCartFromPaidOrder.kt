/*
 * Succeeds only for a cart whose status is ClosedForEditStatus. It returns the event built by
 * eventAction, followed by a command to delete that cart. Any other status fails with
 * PreconditionMissingCart, and eventAction is never run.
 */
package net.elrozo.domain.cart.commands.checkout

import unnamed.Cart
import unnamed.StateChange as CartEvent
import unnamed.DeleteCartCmd
import unnamed.ClosedForEditStatus
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

internal suspend fun handle(cart: Cart, eventAction: suspend () -> CartEvent): CovaResult<List<CartEvent>, CheckoutPreconditionFailure> {
    if(cart.cartStatus !is ClosedForEditStatus)
        return Failure(CheckoutPreconditionFailure.PreconditionMissingCart.INSTANCE)

    return Success(listOf(eventAction(), DeleteCartCmd(cart.cartId)))
}
