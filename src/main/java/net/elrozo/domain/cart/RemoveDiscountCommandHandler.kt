package net.elrozo.domain.cart

import net.elrozo.domain.covaresult.CovaResult
import unnamed.AlpineIqDiscountRemovalFailure
import unnamed.Cart
import unnamed.RemoveAlpineIqDiscountCommand

/**
 * Takes an AlpineIQ discount off the current cart, refunding its points first
 * (RemoveAlpineIqDiscountHandler, as CartModule.provideCartDiscountCommand binds it); success
 * carries the recalculated cart.
 */
interface RemoveDiscountCommandHandler {
    suspend operator fun invoke(cmd: RemoveAlpineIqDiscountCommand): CovaResult<Cart, AlpineIqDiscountRemovalFailure>
}
