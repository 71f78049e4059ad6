/*
 * Finishes a sale on the refund checkout by opening the cash drawer if the fragment asks for it,
 * then printing the receipt if auto-print is on. The view model's loading flag is raised only
 * around the drawer call and is lowered on both success and error, and an error shows a dialog
 * through the child fragment manager. Printing runs whatever the drawer outcome.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.R
import com.dorlelia.pos.utilities.CashDrawerOpener
import unnamed.AppContext
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.MiscUtils

class SaleCompletionActions(
    private val fragment: RefundCheckoutConsoleFragment
) {
    @Suppress("UNREACHABLE_CODE")
    suspend operator fun invoke() {
        if (fragment.shouldOpenDrawerOnSale) {
            fragment.iOpenCashDrawer as CashDrawerOpener
            val deviceSettings = AppContext.deviceSettings
            val posDevice = deviceSettings.posDevice
            // A null drawer id, or one with no matching entry in the printer settings, skips the
            // drawer quietly, with no loading flag or dialog.
            if (posDevice.ConnectedDrawerId != null && deviceSettings.printers.containsKey(posDevice.ConnectedDrawerId)) {
                fragment.viewModel.loading.value = true
                val result = (fragment.iOpenCashDrawer as CashDrawerOpener).open()
                when(result){
                    is ErrorResult<*> -> {
                        fragment.viewModel.loading.value = false
                        val message = fragment.getString(R.string.all_error)
                        val info = fragment.getString(R.string.sales_Sorry_we_cant_open_the_cash_drawer_because_the_connected_printer_was_not_found_Please_go_to_Settings_Cash_Drawers_to_reconnect_the_printer)
                        val errorDialog = SingleErrorDialog.newInstance(message, info)
                        fragment.childFragmentManager.let{
                            MiscUtils.showDialogFragment(it, SingleErrorDialog::class.java, errorDialog, it)
                        }
                    }
                    is SuccessResult<*> -> fragment.viewModel.loading.value = false
                }
            }
        }

        if (fragment.shouldAutoPrintReceipt) {
            fragment.printReceipt(fragment.viewModel)
        }
    }
}
