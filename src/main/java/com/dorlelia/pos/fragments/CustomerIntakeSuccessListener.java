/*
 * Forwards every message box close, with its result value and data unchanged, to
 * MenuDrawer$handleCustomerIntakeSuccess$1$1.onIntakeDismissed, and keeps no state of its own.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class CustomerIntakeSuccessListener implements MessageBoxCallback {
    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        MenuDrawer$handleCustomerIntakeSuccess$1$1.onIntakeDismissed(messageBoxClosedValue, obj);
    }
}
