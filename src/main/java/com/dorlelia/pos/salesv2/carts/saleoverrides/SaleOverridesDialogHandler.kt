package com.dorlelia.pos.salesv2.carts.saleoverrides

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * The handler that the sale overrides authorization dialog's layout binds (AuthorizeOverridesBinding,
 * variable "handler"): its cancel button and its close text are bound to cancel, which dismisses the
 * dialog and tells the listener of the "SaleOverridesAuthorizationDialog" request key that no
 * overrides were authorized (WasCancelled true; the authorized path sends false with the list).
 */
class SaleOverridesDialogHandler(private val dialog: DialogFragment) {

    /** The cancel button's and the close text's click. */
    fun cancel(view: View) {
        dialog.dismiss()
        dialog.setFragmentResult(
            "SaleOverridesAuthorizationDialog",
            bundleOf("SaleOverridesAuthorizationDialog:WasCancelled" to true)
        )
    }
}
