/*
 * Blocks manual logout while the current cart holds loyalty discounts and shows an error dialog
 * instead; otherwise it posts a logout event to the session state.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.events.LogoutEvent
import unnamed.SingleErrorDialog

fun MenuDrawer.checkCartAndLogout() {
    val cart = currentCartLiveData.value
    if (cart?.alpineIqDiscounts?.isNotEmpty() == true) {
        SingleErrorDialog.newInstance(
            getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
            getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
        ).show(childFragmentManager, SingleErrorDialog::class.java.toString())
        // Return so that no logout event is posted while those discounts remain.
        return
    }
    POSApplication.getInstance().sessionState.post(LogoutEvent(LogoutEvent.Source.MANUAL_USER_ACTION))
}
