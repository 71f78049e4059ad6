/*
 * Reacts to one message box closing by opening a second message box that reports the cash-out as
 * complete. The second box's close is wired to a CashCountNavigationListener built around this
 * listener, and the box is shown in the current screen of the safe-close summary held by
 * navHolder.
 */
package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.nav.cashManagement.CashCountNavigationListener;
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCloseSummaryNav;

public final class CashOutCompleteListener implements MessageBoxCallback {
    public final NavHolder navHolder;

    public CashOutCompleteListener(NavHolder navHolder) {
        this.navHolder = navHolder;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxResult, Object obj) {
        // Both the closed box's result and its extra object are ignored, so every close leads to
        // the same completion message.
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.cash_mgmt_cash_out_complete, "", R.string.all_ok, -1, R.string.icon_check);
        messageBox.listener = new CashCountNavigationListener(this);
        // The cast requires navHolder.nav to be a SafeCloseSummaryNav; any other type throws
        // ClassCastException before the box is shown.
        messageBox.showInParent(((SafeCloseSummaryNav) this.navHolder.nav).current);
    }
}
