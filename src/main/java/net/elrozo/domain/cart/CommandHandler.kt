package net.elrozo.domain.cart

import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.TryAddAlpineIqDiscountCmd

/**
 * Redeems the customer's AlpineIQ points for a discount and puts it on the current cart
 * (TryAddAlpineIqDiscountHandler, as CartModule binds it); success carries the recalculated cart,
 * a failure AlpineIqCommandFailure's case.
 */
interface CommandHandler {
    suspend fun invoke(cmd: TryAddAlpineIqDiscountCmd): CovaResult<Cart, Any?>
}
