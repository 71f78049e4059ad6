/*
 * After an error message box closes, regardless of its value, shows the stored exception on the
 * safe open screen's current view and re-enables its right navigation button. owner.nav must be a
 * SafeOpenNav, or the cast fails.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.MessageDisplay;
import unnamed.NavHolder;

public final class SafeOpenErrorDialogListener implements MessageBoxCallback {

    public final NavHolder owner;
    public final Exception error;

    public SafeOpenErrorDialogListener(NavHolder owner, Exception error){
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        SafeOpenNav nav = (SafeOpenNav) owner.nav;
        MessageDisplay.displayException(error, nav.current);
        nav.navigationRight.setEnabled(true);
    }
}
