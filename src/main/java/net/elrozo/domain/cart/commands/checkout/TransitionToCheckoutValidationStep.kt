/*
 * Decides whether to run the traceability check by reading the notifications reference when
 * invoked. Whatever fills that reference has to do so before this step runs. Any traceability
 * error is returned wrapped inside a TransitionToCheckoutFailure.
 */
package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import net.elrozo.domain.cart.pipelines.Pipeline
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityValidationError
import unnamed.TransitionToCheckoutFailure

/**
 * Runs the traceability validation of the sale, unless the cart calculation raised notifications.
 */
internal class TransitionToCheckoutValidationStep(
    val notifications: Ref.ObjectRef<List<Pipeline>>,
    private val handler: TransitionToCheckoutCmdHandler
) : suspend (Cart) -> CovaResult<Cart, TransitionToCheckoutFailure> {

    override suspend operator fun invoke(cart: Cart): CovaResult<Cart, TransitionToCheckoutFailure> {
        // If the notifications list is non-empty, the cart passes through unvalidated.
        val result = if (notifications.element.isNotEmpty()) Success(cart) else handler.traceability.validateWithSyncSale(cart)

        // On success, the cart from validateWithSyncSale is returned, not necessarily the input.
        // On failure, its error is nested in TraceabilityValidationError.
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> Failure(
                TransitionToCheckoutFailure(
                    TraceabilityValidationError(
                        result.value
                    )
                )
            )
        }
    }
}
