/*
 * Prints the drawer cash-out summary receipt from the nav's model once the user confirms a message
 * box.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import androidx.lifecycle.Lifecycle;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class CashOutSummaryPrintListener implements MessageBoxCallback {
    public final DrawerCashOutSummaryNav nav;

    public CashOutSummaryPrintListener(DrawerCashOutSummaryNav nav) {
            this.nav = nav;
        }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        // Prints only on TRUE and only while the view lifecycle is at least STARTED, so a dialog
        // that closes after the screen has stopped prints nothing.
        if(value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE
                && nav.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo((Lifecycle.State.STARTED)) >= 0) {
            nav.printReceipt(nav.model);
        }
    }
}
