/*
 * Stateless message box callback for a successful customer intake. On close it forwards only the
 * closed value and context to a static handler and holds no fragment reference.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class IntakeSuccessCallback implements MessageBoxCallback {
    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object context) {
        CustomerSearchContent$handleCustomerIntakeSuccess$1$1.onIntakeSuccessClosed(value, context);
    }
}
