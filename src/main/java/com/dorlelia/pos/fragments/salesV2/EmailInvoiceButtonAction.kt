/*
 * Handles the email-invoice button: when offline it shows a single error dialog and stops, and
 * when online it opens an email dialog prefilled with the invoice customer's address, using a
 * listener built from the fragment as the dialog's callback.
 */
package com.dorlelia.pos.fragments.salesV2

import android.os.Bundle
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.EmailInvoiceDialog
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceLambda as EmailInvoiceListener
import unnamed.MiscUtils as DialogHelper
import unnamed.SingleErrorDialog

internal fun emailInvoiceButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    if (!ConnectionUtil.isInternetAvailable()) {
        // Email is online only
        val dialog = SingleErrorDialog.newInstance(
            fragment.getString(R.string.all_something_went_wrong),
            fragment.getString(R.string.offline_network_error)
        )
        val childFragmentManager = fragment.childFragmentManager
        DialogHelper.showDialogFragment(
            childFragmentManager,
            SingleErrorDialog::class.java,
            dialog,
            childFragmentManager
        )
    } else {
        val line = fragment.viewModel.state.invoice.value?.customer
        EmailInvoiceListener(fragment, 0.toByte()).let {
            EmailInvoiceDialog().apply {
                arguments = Bundle().apply {
                    // A missing invoice, customer or email gives an empty string, so the dialog
                    // always receives an email argument.
                    putString("email", line?.email ?: "")
                }
                callback = it
                // The dialog's class name is its fragment tag.
                show(
                    fragment.childFragmentManager,
                    EmailInvoiceDialog::class.java.toString()
                )
            }
        }
    }
}
