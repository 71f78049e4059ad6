/*
 * Routes scanned identification to new-customer intake. Users who may edit customers get the
 * editor right away; others get a callback, registered with onLoadingEnd, that shows a
 * not-authorized error instead.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import unnamed.MessageDisplay

private fun CustomersConsoleFragment.navigateToNewCustomerIntake(scannedInformation: ScannedIdentificationModel) {
    if (securityUtility.canEditCustomers()) {
        launchNewCustomer(scannedInformation)
    } else {
        // The close values passed to this callback are ignored; it only shows the error against
        // `current`.
        onLoadingEnd { buttonValue, extraData -> onCustomerUnauthorizedClosed(buttonValue, extraData) }
    }
}

private fun CustomersConsoleFragment.onCustomerUnauthorizedClosed(
    buttonValue: MessageBoxFragmentBase.MessageBoxClosedValue,
    extraData: Any?
) {
    MessageDisplay.displayErrorText(
        getString(R.string.you_are_not_authorized_to_edit_customers), current, null
    )
}
