/*
 * Handles a tap on the customer profile's add-to-queue button. While the fragment is at least
 * started, it disables the button and checks the customer's IDs. If the IDs are expired it shows
 * the expired-ID dialog; otherwise it launches a coroutine in the view lifecycle scope. Both paths
 * hand the fragment to a callback object that carries the work on.
 */
package com.dorlelia.pos.fragments.content;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.dorlelia.pos.models.customer.CustomerUtilities;
import com.dorlelia.pos.utilities.LocationsInApp;

import unnamed.CheckoutSupportUtils;

public final class AddToQueueClickListener implements View.OnClickListener {

    public final CustomerProfileContent content;

    public AddToQueueClickListener(CustomerProfileContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // Lifecycle.State is ordered, so compareTo >= 0 passes only for STARTED and RESUMED; taps
        // on a stopped or destroyed fragment are ignored and leave the button enabled.
        if (content.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            if (content.addToQueueButton != null) {
                // Disabled before either branch runs, so a repeated tap cannot start a second add
                // while this one proceeds.
                content.addToQueueButton.setEnabled(false);
            }
            // check for expired ID's
            if (CustomerUtilities.Companion.shouldPreventSaleIfIdsExpired(content.getCustomer(), LocationsInApp.CustomerProfile)) {
                CustomerUtilities.Companion.popUpExpiredIDsDialog(content.getCustomer(), content.current, false, new CustomerProfileContent$setupUI$4$onClick$1(content));
            } else {
                CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(content.getViewLifecycleOwner()), null, null, new CustomerProfileContent$setupUI$4$onClick$2(content, null), 3);
            }
        }
    }

}
