/*
 * Message box callback that routes the closed result and its payload to one of two static handlers
 * on a CashManagementContent, chosen by a byte fixed at construction.
 */
package unnamed;

import com.dorlelia.pos.fragments.content.cashManagement.CashManagementContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class CashManagementMessageBoxCallback implements MessageBoxCallback
{
    /**
     * 0 selects the primary handler and any other value selects the secondary one.
     */
    public final byte kind;
    public final CashManagementContent content;
    
    public CashManagementMessageBoxCallback(final CashManagementContent content, final byte b) {
        this.kind = b;
        this.content = content;
    }
    
    @Override
    public final void onMessageBoxClosed(final MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, final Object o) {
        // Example: kind 0 goes to onPrimaryMessageBoxClosed, while kind 1 and kind 5 both go to
        // onSecondaryMessageBoxClosed.
        switch (this.kind) {
            case 0: {
                CashManagementContent.onPrimaryMessageBoxClosed(this.content, messageBoxClosedValue, o);
                return;
            }
            default: {
                CashManagementContent.onSecondaryMessageBoxClosed(this.content, messageBoxClosedValue, o);
                return;
            }
        }
    }
}
