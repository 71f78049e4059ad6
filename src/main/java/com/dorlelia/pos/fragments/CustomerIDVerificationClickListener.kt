/*
 * Performs the same two expiry-gated actions as a View.OnClickListener, but with the mode values
 * the other way round from CustomerIDVerificationClickHandler. Here mode 0 attaches the customer
 * to the current sale. Any other value reports TRUE through crmGateway and dismisses the fragment.
 */
package com.dorlelia.pos.fragments

import android.view.View
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerUtilities
import com.dorlelia.pos.utilities.LocationsInApp

internal class CustomerIDVerificationClickListener(
    // Selects which of the two button actions this listener performs
    val mode: Byte,
    val fragment: CustomerIDVerificationFragment,
    val customer: Customer?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0.toByte() -> {
                // With a null customer, mode 0 does nothing at all, not even the expiry check.
                customer?.let {
                    if (CustomerUtilities.shouldPreventSaleIfIdsExpired(it, LocationsInApp.CustomerInTake)) {
                        CustomerUtilities.popUpExpiredIDsDialog(it, fragment, callback = ExpiredIdsListenerAction(fragment))
                    } else {
                        fragment.attachToCurrentV2Sale(it, false)
                    }
                }
            }
            else -> {
                if (CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerInTake)) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, fragment, callback = ExpiredIdsDismissListenerAction(fragment))
                } else {
                    // The customer is passed on without a null check, so crmGateway may receive
                    // null here.
                    fragment.crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, customer)
                    fragment.dismiss()
                }
            }
        }
    }
}
