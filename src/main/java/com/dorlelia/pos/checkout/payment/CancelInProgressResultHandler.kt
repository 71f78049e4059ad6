/*
 * Decides what the payment dialog does after a cancellation request returns an error. A Completed
 * error closes the dialog and reports a successful payment with its id under the dialog's result
 * key. Connectivity issues and timeouts each open a ConfirmDialog with OK and cancel-anyway
 * buttons, and the two differ only in the message. Any other error throws
 * NoWhenBranchMatchedException.
 */
package com.dorlelia.pos.checkout.payment

import androidx.core.os.bundleOf
import com.dorlelia.pos.R
import unnamed.CommonUtils3
import unnamed.ConfirmDialog
import unnamed.ConnectivityIssues
import unnamed.DialogResults
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.InvoiceDataService

class CancelInProgressResultHandler(
    private val result: ErrorResult<InvoiceDataService?>,
    private val dialog: ACHPaymentDialog
) {
    suspend operator fun invoke() {
        if(result.errors == InvoiceDataService.Completed) {
            // The id comes from the view model, not from the result; if it is null, the dialog
            // stays open and no result is sent.
            val achPaymentId = dialog.viewModel.dialogResult.value?.value
            if(achPaymentId != null) {
                // The dismiss is requested before the result is sent, the same order
                // InitializePaymentCoroutine uses on success.
                dialog.dismiss()

                DialogResults.sendResult(
                    dialog,
                    "ACHPaymentDialogRequestKey",
                    bundleOf(
                        "ACHPaymentDialogResultSuccess" to true,
                        "ACHPaymentDialogPaymentIdKey" to achPaymentId
                    ))
            }
        } else if(result.errors is ConnectivityIssues) {
            val title = dialog.getString(R.string.ach_cancellation_failed)
            val message = dialog.getString(R.string.all_network_connection_interrupted)
            val okButton = dialog.getString(R.string.all_ok)
            val cancelButton = dialog.getString(R.string.ach_cancel_anyway)
            // The confirm dialog uses this dialog's child fragment manager, so it is tied to the
            // payment dialog's lifetime.
            val fragManager = dialog.childFragmentManager
            val dlg = ConfirmDialog.newInstance(
                title = title,
                message = message,
                okButton = okButton,
                cancelButton = cancelButton
            )

            CommonUtils3.showDialogFragment(fragManager, ConfirmDialog::class.java, dlg, fragManager)
        } else if(result.errors == InvoiceDataService.TimedOut) {
            val title = dialog.getString(R.string.ach_cancellation_failed)
            val message = dialog.getString(R.string.all_timeout)
            val okButton = dialog.getString(R.string.all_ok)
            val cancelButton = dialog.getString(R.string.ach_cancel_anyway)
            val fragManager = dialog.childFragmentManager
            val dlg = ConfirmDialog.newInstance(
                title = title,
                message = message,
                okButton = okButton,
                cancelButton = cancelButton
            )

            CommonUtils3.showDialogFragment(fragManager, ConfirmDialog::class.java, dlg, fragManager)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
