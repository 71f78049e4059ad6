/*
 * Serves two new-customer message boxes from one class, picking the closing logic by the kind byte
 * fixed at construction.
 */
package com.dorlelia.pos.fragments.consoles;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class NewCustomerDialogCallback implements MessageBoxCallback {
    public final byte kind;
    public final CustomersConsoleFragment fragment;
    public NewCustomerDialogCallback(CustomersConsoleFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        // Kind 0 goes to the launchNewCustomer logic; every other value, not just 1, goes to the
        // navigateToNewCustomerIntake logic.
        switch (this.kind) {
            case 0:
                CustomersConsoleFragment$launchNewCustomer$1$1.handleMessageBoxClosed(this.fragment, messageBoxClosedValue, obj);
                return;
            default:
                CustomersConsoleFragment$navigateToNewCustomerIntake$1$1.handleMessageBoxClosed(this.fragment, messageBoxClosedValue, obj);
                return;
        }
    }
}
