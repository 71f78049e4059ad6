package com.dorlelia.pos.checkout.paymentselection

import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.exceptions.POSException

private fun PaymentSelectionFragment.onClickCash() {
        try {
            // Cached on pmUtility after the first successful lookup; a POSException caches
            // nothing, so the next click retries.
            val cashMethod =
                pmUtility.cashMethod ?: pmUtility.enabledCashMethod.also {
                    pmUtility.cashMethod = it
                }
            (parentFragment!! as CheckoutConsoleFragment).paymentMethodSelected(cashMethod)
        } catch (e: POSException) {
            // Disable submit when the cash method cannot be resolved
            getSelectionViewModel().submitEnabled.value = false
        }
    }

/** The payment methods the fragment was given (its injected PaymentMethodUtilities). */
private val PaymentSelectionFragment.pmUtility get() = dialogHandler

/** The cash button (PaymentSelectionContent's first callback, the screen's cash action): [onClickCash]. */
class `CheckoutPaymentSelectionContentV2$onCreateView$2$1$2$1`(
    private val fragment: PaymentSelectionFragment,
) : () -> Unit {
    override fun invoke() = fragment.onClickCash()
}
