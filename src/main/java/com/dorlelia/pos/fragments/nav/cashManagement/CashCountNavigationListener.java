/*
 * When a message box closes, whatever button was pressed and whatever tag it carries, pops the
 * fragment back stack to a named entry. The entry is "CashCountFragment" if a cash payment method
 * exists, otherwise "NonCashOutContent". Both the fragment manager and the payment utilities come
 * from host.navHolder.nav, which must be a SafeCloseSummaryNav or the cast throws.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import unnamed.CashOutCompleteListener;

public final class CashCountNavigationListener implements MessageBoxCallback {
    public final CashOutCompleteListener host;

    public CashCountNavigationListener(CashOutCompleteListener host) {
        this.host = host;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        FragmentManager fm = ((SafeCloseSummaryNav) host.navHolder.nav).getFragmentManager();
        // Only hasCashMethod decides the target entry; the dialog's value plays no part.
        String bp = ((PaymentMethodUtilities) ((SafeCloseSummaryNav) host.navHolder.nav).pmUtilities).hasCashMethod()
                ? "CashCountFragment"
                : "NonCashOutContent";
        // Pops the back stack up to and including the named entry
        fm.popBackStack(bp, 1);
    }
}
