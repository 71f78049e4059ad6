package com.dorlelia.pos.checkout.rhs

import com.dorlelia.pos.R
import unnamed.SingleErrorDialog

/*
 * What the checkout cart shows when a payment could not be removed from its invoice
 * (RemovePaymentError's kinds, on the main thread).
 */

/** The invoice could not be stored without the payment: the cashier is asked to try again. */
internal fun deletePaymentRetry(fragment: CheckoutCartContentV2) {
    showError(fragment, fragment.getString(R.string.all_something_went_wrong), fragment.getString(R.string.all_please_try_again))
}

/** The invoice is no longer being paid: its payments stay as the invoice shows them, nothing to ask. */
internal fun deletePaymentDismiss(fragment: CheckoutCartContentV2) {
}

/** No invoice holds the payment: the removal is reported as failed. */
internal fun deletePaymentUnhandled(fragment: CheckoutCartContentV2) {
    showError(fragment, fragment.getString(R.string.all_something_went_wrong), null)
}

private fun showError(fragment: CheckoutCartContentV2, title: String, message: String?) {
    if (!fragment.isAdded) return
    SingleErrorDialog.newInstance(title, message).show(fragment.childFragmentManager, SingleErrorDialog::class.java.simpleName)
}
