/*
 * Holds no state: closing the customer intake success message box only forwards the close value
 * and extra object to CustomersConsoleFragment$handleCustomerIntakeSuccess$1$1, with no fragment
 * reference.
 */
package com.dorlelia.pos.fragments.consoles;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class CustomerIntakeSuccessDialogCallback implements MessageBoxCallback {
    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        CustomersConsoleFragment$handleCustomerIntakeSuccess$1$1.onMessageBoxClosed(messageBoxClosedValue, obj);
    }
}
