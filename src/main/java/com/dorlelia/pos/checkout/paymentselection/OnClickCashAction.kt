package com.dorlelia.pos.checkout.paymentselection

import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.exceptions.POSException

private fun PaymentSelectionFragment.onClickCash() {
        try {
            // Cached on pmUtility after the first successful lookup; a POSException caches
            // nothing, so the next click retries.
            val cashMethod =
                pmUtility.cashMethod ?: pmUtility.getEnabledCashMethod().also {
                    pmUtility.cashMethod = it
                }
            (parentFragment!! as CheckoutConsoleFragment).paymentMethodSelected(cashMethod)
        } catch (e: POSException) {
            // Disable submit when the cash method cannot be resolved
            selectionViewModel.submitEnabled.value = false
        }
    }
