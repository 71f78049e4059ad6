package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.nav.cashManagement.CashCountNavigationListener;
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCloseSummaryNav;

public final class CashOutCompleteListener implements MessageBoxCallback {
    public final NavigationHolder navHolder;

    public CashOutCompleteListener(NavigationHolder navHolder) {
        this.navHolder = navHolder;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxResult, Object obj) {
        MessageBoxFragmentBase.Factory factory = MessageBoxFragmentBase.factory;
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.create(factory, R.string.cash_mgmt_cash_out_complete, "", R.string.all_ok, -1, R.string.icon_check, 32);
        messageBox.listener = new CashCountNavigationListener(this);
        // navHolder.target must be a SafeCloseSummaryNav.
        messageBox.showInParent(((SafeCloseSummaryNav) this.navHolder.target).current);
    }
}
