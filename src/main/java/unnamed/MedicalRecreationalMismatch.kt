package unnamed

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure

/**
 * Checkout is refused because the cart holds products the customer's type may not buy
 * (TransitionToCheckoutErrorHandler shows the first group of them by restriction).
 */
data class MedicalRecreationalMismatch(@JvmField val items: List<ProductRestriction>) : CheckoutValidationFailure(0)
