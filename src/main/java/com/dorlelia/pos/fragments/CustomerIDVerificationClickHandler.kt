/*
 * Handles a click on the customer ID verification screen as a plain (View) -> Unit function,
 * picking one of two actions by mode. Each branch first asks CustomerUtilities whether expired IDs
 * block the sale at the CustomerInTake location. If they do, it shows the expired-IDs dialog and
 * passes the follow-up to a callback built from the fragment; otherwise it acts at once.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerUtilities
import com.dorlelia.pos.utilities.LocationsInApp
import android.view.View

internal class CustomerIDVerificationClickHandler(
    // Selects which of the two button actions this handler performs
    val mode: Byte,
    val fragment: CustomerIDVerificationFragment,
    val customer: Customer?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Mode 0 reports TRUE with the customer through crmGateway and closes the screen. Any
        // other value attaches the customer to the current sale.
        when (mode) {
            0.toByte() -> {
                val shouldPreventSale =
                    CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerInTake)
                if (shouldPreventSale) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, fragment, callback = ExpiredIdsDismissAction(fragment))
                } else {
                    // The expiry check above runs even for a null customer, but the gateway call
                    // and dismissal happen only when a customer is present.
                    customer?.let {
                        fragment.crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, it)
                        fragment.dismiss()
                    }
                }
            }
            else -> {
                if (CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerInTake)) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, fragment, callback = ExpiredIdsAttachAction(fragment))
                } else {
                    if (customer != null) {
                        fragment.attachToCurrentV2Sale(customer, false)
                    }
                }
            }
        }
    }
}
