/*
 * Carries the fragment and the intake failure exception into a message box. When the box closes,
 * it forwards both, with the close value and extra object, to
 * CustomersConsoleFragment$handleCustomerIntakeFailed$1$1$1.onMessageBoxClosed.
 */
package com.dorlelia.pos.fragments.consoles;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class CustomerIntakeFailureDialogCallback implements MessageBoxCallback {
    public final Exception exception;
    public final CustomersConsoleFragment fragment;
    public CustomerIntakeFailureDialogCallback(CustomersConsoleFragment fragment, Exception exception) {
        this.exception = exception;
        this.fragment = fragment;
    }
    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        CustomersConsoleFragment$handleCustomerIntakeFailed$1$1$1.onMessageBoxClosed(this.exception, this.fragment, messageBoxClosedValue, obj);
    }
}
