/*
 * After an error message box closes, whatever button was pressed, shows the stored exception
 * through MessageDisplay on the drawer audit screen's current view. It then re-enables that
 * screen's right navigation button so a save can be started again. owner.nav must be a
 * DrawerAuditNav, or the cast fails.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.MessageDisplay;
import unnamed.NavHolder;

public final class DrawerAuditErrorDialogListener implements MessageBoxCallback {

    public final NavHolder owner;
    public final Exception error;

    public DrawerAuditErrorDialogListener(NavHolder owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        DrawerAuditNav nav = (DrawerAuditNav) owner.nav;
        MessageDisplay.displayException(error, nav.current);
        nav.navigationRight.setEnabled(true);
    }
}
