/*
 * After an error message box closes, regardless of its value, shows the stored exception on the
 * safe audit screen's current view and re-enables its right navigation button. owner.nav must be a
 * SafeAuditNav, or the cast fails.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.MessageDisplay;
import unnamed.NavHolder;

public final class SafeAuditErrorDialogListener implements MessageBoxCallback {

    public final NavHolder owner;
    public final Exception error;

    public SafeAuditErrorDialogListener(NavHolder owner, Exception error){
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        SafeAuditNav nav = (SafeAuditNav) owner.nav;
        MessageDisplay.displayException(error, nav.current);
        nav.navigationRight.setEnabled(true);
    }
}
