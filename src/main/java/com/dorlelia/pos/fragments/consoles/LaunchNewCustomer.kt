/*
 * Opens an empty EditCustomerFragment, optionally filled from scanned identification, in the
 * console's middle content holder, shows empty content in the left and right panes, and pushes it
 * as "newCustomer". When the editor closes, the private handler runs first and the caller's
 * onClosed second. A TRUE close while `current` is active goes back and then selects the customer
 * the editor returned.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.nav.DefaultNavFragment.Companion as NavFragmentFactory
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import unnamed.CommonUtils3
import unnamed.PopupFragmentManager

/**
 * onClosed defaults to a no-op, so callers only pass it when they need the close value or extra
 * data.
 */
internal fun CustomersConsoleFragment.showNewCustomerEditor(scannedInformation: ScannedIdentificationModel?, onClosed: (MessageBoxFragmentBase.MessageBoxClosedValue, Any?) -> Unit = { _, _ -> }) {
    val transaction = childFragmentManager.beginTransaction()

    val customer = EditCustomerFragment().apply {
        // The first setArgs argument is null for a new record, and scannedInformation may also be
        // null.
        listensToEventsWhenStarted = true
        setArgs(null, scannedInformation, false)
        // Every close value reaches both listeners; only the private handler filters for TRUE.
        setDialogClosedListener { buttonValue, extraData ->
            this@showNewCustomerEditor.onNewCustomerDialogClosed(buttonValue, extraData)
            onClosed(buttonValue, extraData)
        }
    }
    CommonUtils3.replaceWithEmptyNav(transaction, R.id.leftNavHolder, "leftNav_new")

    val left = EmptyContent()
    transaction.replace(R.id.leftContentHolder, left, "leftContent_new")

    val nav = NavFragmentFactory.create(
        getString(R.string.customers_new_customer),
        "", getString(R.string.nav_drawer_customers), true, true
    )
    transaction.replace(R.id.middleNavHolder, nav, "middleNav_new")
    transaction.replace(R.id.middleContentHolder, customer, "middleContent_new")

    CommonUtils3.replaceWithEmptyNav(transaction, R.id.rightNavHolder, "rightNav_new")

    val empty = EmptyContent()
    transaction.replace(R.id.rightContentHolder, empty, "rightContent_new")

    // Unlike the profile layout, this layout is always put on the back stack, so Back leaves the
    // editor.
    transaction.addToBackStack("newCustomer")
    transaction.commit()
}

private fun CustomersConsoleFragment.onNewCustomerDialogClosed(
    buttonValue: MessageBoxFragmentBase.MessageBoxClosedValue,
    extraData: Any?
) {
    // Any close value other than TRUE, or an inactive `current`, leaves the layout unchanged and
    // selects nothing.
    if (buttonValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && PopupFragmentManager.isFragmentActive(
            current
        )
    ) {
        activity?.onBackPressed()
        // On TRUE, extraData must be the saved Customer; a null throws at the !! below. Selection
        // passes false and an empty operation string.
        val customer = extraData as Customer?
        onCustomerSelected(customer!!.id, false, "")
    }
}
