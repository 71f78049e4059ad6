/*
 * Handles back presses on the checkout console by taking one of three paths: the fragment's
 * invoice state change, a coroutine that voids a sale awaiting signature, or a direct
 * BackPressedHandler call. A fresh handler is built on each press, and a press that matches no
 * condition does nothing.
 */
package com.dorlelia.pos.checkout

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.LoadingContent
import kotlinx.coroutines.launch
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.TraceabilityStatus

class CheckoutConsoleBackCallback(private val fragment: CheckoutConsoleFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Elvis binds tighter than ||, so a null busy value counts as false before the child back
        // stack check is applied.
        val isBusyOrPopBackStack = fragment.viewModel.busy.value ?: false || fragment.childFragmentManager.backStackEntryCount > 0
        val backPressedHandler = BackPressedHandler(fragment, this)

        // Voiding BioTrack Sale?
        var loadingContentDialog = when (fragment.viewModel.invoice.value?.cart?.traceabilityStatus) {
            // Only an Approved traceability status gets a loading dialog; otherwise it stays null
            // and the show and dismiss calls below are skipped.
            TraceabilityStatus.Approved -> LoadingContent.create(fragment.getString(R.string.voiding_biotrack_sale))
            else -> null
        }

        if (fragment.consoleNavController.currentConsole is CheckoutConsoleFragment && fragment.childFragmentManager.backStackEntryCount == 0 && !isBusyOrPopBackStack && !fragment.viewModel.isInvoiceUpdating) {
            fragment.changeInvoiceStateAndContinueBack(backPressedHandler, loadingContentDialog)
        } else if (fragment.childFragmentManager.backStackEntryCount == 0 && !isBusyOrPopBackStack && fragment.viewModel.isInvoiceUpdating) {
            // The main dispatcher in the view lifecycle scope keeps the dialog calls on the UI
            // thread and cancels them with the view.
            fragment.viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.main) {
                loadingContentDialog?.show(fragment.childFragmentManager, LoadingContent.TAG)
                // A null void result is treated like success; a Failure shows its own reason and
                // any other result a fixed message, and both pass the handler to the dialog.
                when (val voidResult = fragment.viewModel.voidSaleIfWaitingForSignature()) {
                    is CheckoutResult.Success, null -> {
                        backPressedHandler()
                    }

                    is CheckoutResult.Failure -> fragment.viewModel.showDialog(
                        CheckoutDialogType.BioTrackTransactionFailedDialog(
                            voidResult.reason,
                            backPressedHandler
                        )
                    )

                    else -> fragment.viewModel.showDialog(
                        CheckoutDialogType.BioTrackTransactionFailedDialog(
                            "BioTrack transaction failed.",
                            backPressedHandler
                        )
                    )
                }
                loadingContentDialog?.dismissNow()
            }
        } else if (isBusyOrPopBackStack) {
            backPressedHandler()
        }
    }
}
