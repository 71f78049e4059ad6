/*
 * Message box callback for a failed customer intake. It keeps the search content and the exception
 * that caused the failure, and on close passes both, with the closed value and context, to a
 * static handler.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class IntakeFailedCallback implements MessageBoxCallback {
    public final CustomerSearchContent content;
    /**
     * Kept so the close handler can still act on the original failure after the dialog is
     * dismissed.
     */
    public final Exception exception;

    public IntakeFailedCallback(CustomerSearchContent content, Exception ex) {
        this.exception = ex;
        this.content = content;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object context) {
        CustomerSearchContent$handleCustomerIntakeFailed$1$1$1.onIntakeFailedClosed(this.exception, this.content, value, context);
    }
}
