package com.dorlelia.pos.fragments

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerUtilities
import com.dorlelia.pos.utilities.LocationsInApp
import unnamed.CallbackResult
import unnamed.ViewCallback

/**
 * Mode 0 confirms the intake and dismisses the fragment; any other value attaches the customer to
 * the current sale. Expired IDs block both and show a dialog instead.
 */
class CustomerIDVerificationClickHandler(
    // Selects which of the two button actions this handler performs
    val mode: Byte,
    val fragment: CustomerIDVerificationFragment,
    val customer: Customer?,
) : ViewCallback {

    override fun invoke(view: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val shouldPreventSale =
                    CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerInTake)
                if (shouldPreventSale) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, fragment, callback = ExpiredIdsDismissAction(fragment))
                } else {
                    // With a null customer nothing happens and the fragment stays open.
                    customer?.let {
                        fragment.crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, it)
                        fragment.dismiss()
                    }
                }
                // DONE is returned even when no action was taken.
                return CallbackResult.DONE
            }
            else -> {
                if (CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerInTake)) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, fragment, callback = ExpiredIdsAttachAction(fragment))
                } else {
                    if (customer != null) {
                        fragment.attachToCurrentV2Sale(customer, false)
                    }
                }
                return CallbackResult.DONE
            }
        }
    }
}
