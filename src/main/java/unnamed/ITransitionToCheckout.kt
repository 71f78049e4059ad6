package unnamed

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure
import net.elrozo.domain.cart.pipelines.CheckoutNotification
import net.elrozo.domain.covaresult.CovaResult

/**
 * Moving the current cart to checkout, as the cart screen calls it (CartModule's
 * providesITransitionToCheckout builds it, TransitionToCheckoutCmdHandler does the work): the
 * transition (the cart closed for edit, its sale tag and the override grants) or a TransitionError.
 */
interface ITransitionToCheckout {
    suspend fun handle(command: TransitionToCheckoutCmd): CovaResult<TransitionToCheckout2, TransitionError>
}

/** The name the cart module gives the same command. */
typealias ITransitionToCheckoutCmdHandler = ITransitionToCheckout

/** Why a cart could not move to checkout. */
sealed interface TransitionError {
    /** The cart was accepted but no transition could be built from it. */
    object MappingFailed : TransitionError
}

/** The calculation raised notifications that must be shown before checkout. */
data class CheckoutNotifications(@JvmField val notifications: List<CheckoutNotification>) : TransitionError

/** The checkout validation refused the cart, for this reason. */
data class CheckoutRejected(@JvmField val reason: CheckoutValidationFailure) : TransitionError
