/*
 * After an error message box closes, regardless of its value, shows the stored exception on the
 * drawer cash-out summary screen's current view and re-enables its right navigation button. This
 * listener holds the screen directly, so no cast through a holder is needed.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.MessageDisplay;

public final class DrawerCashOutSummaryErrorDialogListener implements MessageBoxCallback {

    public final Exception error;
    public final DrawerCashOutSummaryNav summaryNav;

    public DrawerCashOutSummaryErrorDialogListener(Exception error, DrawerCashOutSummaryNav summaryNav) {
        this.error = error;
        this.summaryNav = summaryNav;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        MessageDisplay.displayException(error, summaryNav.current);
        summaryNav.navigationRight.setEnabled(true);
    }
}
