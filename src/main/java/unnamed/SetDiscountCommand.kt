package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Sets the discount on the whole current cart (the invoice discount calculator's save); null
 * takes it off.
 */
data class SetDiscountCommand(@JvmField val discount: Discount3?)

/** The graph's name of the cart discount command (CartModule.provideDiscountCommand). */
typealias DiscountRequest = SetDiscountCommand

/** Runs a cart discount command against the current cart: the cart as saved, or why not. */
interface DiscountCommand<C> {
    suspend fun handle(action: C): CovaResult<Cart, Any?>
}

/** Why the cart discount could not be set. */
sealed class SetCartDiscountFailure {
    /** The current cart is not open for edit. */
    data object CartInInvalidState : SetCartDiscountFailure()
}
