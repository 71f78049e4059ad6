/*
 * Shows an error dialog that matches the reason an order failed to load: a try-again-or-cancel
 * prompt for network errors, or a one-button notice that an app update is needed when the schema
 * version is not compatible.
 */
package com.dorlelia.pos.fragments.consoles.orders

import com.dorlelia.pos.R
import net.elrozo.orders.R as OrdersR
import unnamed.ConfirmDialog
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LoadOrderError
import unnamed.Result
import unnamed.SingleErrorDialog

private class LoadOrderResultDialogAction(
    private val result: Result<Unit, LoadOrderError>,
    private val fragment: OrdersConsoleFragment,
) {
    /**
     * The result must be a Failure; any other result fails the cast before a dialog is shown.
     */
    suspend operator fun invoke() = when ((result as Failure).error) {
        LoadOrderError.NetworkError -> {
            // Each dialog gets its own request key and is shown in the fragment's child fragment
            // manager.
            ConfirmDialog.newInstance(
                title = fragment.getString(OrdersR.string.order_module_something_went_wrong),
                text = fragment.getString(OrdersR.string.order_module_looks_like_you_are_not_connected_to_the_network_please_try_again),
                primaryButtonText = fragment.getString(R.string.all_try_again),
                secondaryButtonText = fragment.getString(R.string.all_cancel),
                requestKey = "LoadOrderFailedRequestKey",
            ).showAsDialogFragment(fragment.childFragmentManager)
        }
        LoadOrderError.SchemaVersionNotCompatible -> {
            SingleErrorDialog.newInstance(
                title = fragment.getString(OrdersR.string.order_module_update_required),
                text = fragment.getString(OrdersR.string.order_module_an_app_update_is_required),
                primaryButtonText = fragment.getString(R.string.all_ok),
                requestKey = "LoadOrderSchemaVersionNotCompatibleRequestKey",
            ).showAsDialogFragment(fragment.childFragmentManager)
        }
    }
}
