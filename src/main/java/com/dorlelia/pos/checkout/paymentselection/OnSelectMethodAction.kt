/*
 * Passes a payment method picked from the list to the parent checkout console, via a function
 * object wrapping the fragment.
 */
package com.dorlelia.pos.checkout.paymentselection

import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.models.payments.MappedPaymentMethod

/**
 * Needs the fragment attached under a CheckoutConsoleFragment, or the null assertion or cast
 * throws.
 */
private fun PaymentSelectionFragment.onSelectMethod(method : MappedPaymentMethod) {
        (parentFragment!! as CheckoutConsoleFragment).paymentMethodSelected(method)
    }

/** The method list's pick (PaymentSelectionContent's second callback, the screen's onMethodSelected): [onSelectMethod]. */
class `CheckoutPaymentSelectionContentV2$onCreateView$2$1$3$1`(
    private val fragment: PaymentSelectionFragment,
) : (MappedPaymentMethod) -> Unit {
    override fun invoke(method: MappedPaymentMethod) = fragment.onSelectMethod(method)
}
