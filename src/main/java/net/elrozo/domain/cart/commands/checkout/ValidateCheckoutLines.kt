package net.elrozo.domain.cart.commands.checkout

import unnamed.CheckoutCommand
import unnamed.CheckoutProblems
import unnamed.CheckoutValidationState
import unnamed.CurrentSettings
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TransitionToCheckout

// Problems already collected in the state fail right away; otherwise the cart result is built
// and its failure wrapped, while a success yields the state's cart.
private suspend fun CheckoutFromOrderDetailsCommandValidator.validateCheckoutLines(
    state: CheckoutValidationState,
    command: CheckoutCommand,
    currentSettings: CurrentSettings,
) = if (state.problems.isEmpty()) {
    // The result only decides pass or fail; on success the state's own cart is returned, and
    // nothing from the result is kept.
    when (
        val result = CheckoutResults.buildCartResult(
            state = state,
            pricingService = pricingService,
            tenders = command.tenders,
            optionO = currentSettings.optionO,
            optionQ = currentSettings.optionQ,
            optionR = currentSettings.optionR,
            optionP = currentSettings.optionP,
            optionV = currentSettings.optionV,
        )
    ) {
        is Failure -> Failure(TransitionToCheckout(result.value))
        is Success -> Success(state.cart)
    }
} else {
    // A non-empty problem list skips pricing entirely and is returned as is.
    Failure(
        CheckoutProblems(state.problems),
    )
}
