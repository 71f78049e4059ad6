package com.dorlelia.pos.checkout.paymentselection

import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.models.payments.MappedPaymentMethod

/**
 * Throws if this fragment is not hosted by a CheckoutConsoleFragment.
 */
private fun PaymentSelectionFragment.onSelectMethod(method : MappedPaymentMethod) {
        (parentFragment!! as CheckoutConsoleFragment).paymentMethodSelected(method)
    }
