package unnamed

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure
import net.elrozo.domain.covaresult.CovaResult

/**
 * Checks a cart taken from the order details for checkout (CartModule.provideCheckoutCommand builds
 * CheckoutFromOrderDetailsCommandValidator): the cart with the overrides applied, or the first
 * reason it can't be checked out.
 */
interface CheckoutCommandValidator {
    suspend fun validate(command: CheckoutFromOrderDetailsCommand): CovaResult<Cart, CheckoutValidationFailure>
}

/** The order's cart and the sale override grants to apply to it. */
data class CheckoutFromOrderDetailsCommand(
    @JvmField val cart: Cart,
    @JvmField val overrides: List<Any?>,
)
