/*
 * Routes a closed message box's result and data to one of two static handlers on the menu drawer,
 * chosen by the kind byte fixed at construction.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class ClockDialogResultListener implements MessageBoxCallback {
    /**
     * 0 selects MenuDrawer$clockIn$1$2.reenableClockIn; every other value, including negative
     * ones, selects MenuDrawer$clockOut$1$2.reenableClockOut.
     */
    public final byte kind;

    public final MenuDrawer drawer;

    public ClockDialogResultListener(MenuDrawer menuDrawer, byte b) {
        this.kind = b;
        this.drawer = menuDrawer;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        // Only 0 has its own case, so kind 1 and kind 5 both reach the default.
        switch (kind) {
            case 0:
                MenuDrawer$clockIn$1$2.reenableClockIn(this.drawer, messageBoxClosedValue, obj);
                break;
            default:
                MenuDrawer$clockOut$1$2.reenableClockOut(this.drawer, messageBoxClosedValue, obj);
                break;
        }
    }
}
