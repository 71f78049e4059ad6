package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure

/*
 * Checkout failures the checkout error handlers (TransitionToCheckoutErrorHandler, the orders
 * console's tender transition) show, beside the ones CheckoutValidationFailure declares.
 */

/** The cart holds more lines than a cart may (50); lineCount is how many it holds. */
data class CartLineLimitExceeded(@JvmField val lineCount: Int) : CheckoutValidationFailure(0)

/** The customer's government id is not valid (missing, or past its expiry date). */
data class CustomerGovtIdInvalid(@JvmField val customerId: Uuid?) : CheckoutValidationFailure(0)

/** Products whose price, with its discounts, is below zero: each product's key and display name. */
data class NegativePriceOnProduct(@JvmField val items: List<Pair<Any?, Any?>>) : CheckoutValidationFailure(0)

/**
 * The traceability system refused the sale: the title (a string resource) and the message it
 * gave. The orders console reads the same reason as validationFailure.
 */
data class TraceabilityFailure(@JvmField val reason: TraceabilityRefundFailure) : CheckoutValidationFailure(0) {
    val validationFailure: TraceabilityRefundFailure get() = reason
}
