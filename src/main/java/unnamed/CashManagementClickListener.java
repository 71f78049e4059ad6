/*
 * One click listener class serves two buttons of the cash management settings screen. The action
 * byte, fixed at construction, chooses which static handler on the fragment receives the click,
 * and that handler is given the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.settings.SettingsContentCashManagement;

public final class CashManagementClickListener implements View.OnClickListener {
    public final byte action;
    public final SettingsContentCashManagement fragment;

    public CashManagementClickListener(SettingsContentCashManagement fragment, byte variant) {
        this.action = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        SettingsContentCashManagement cashManagementFragment = this.fragment;
        // Action 0 selects the cash drawer; every other value, not just 1, runs the drawer test.
        switch (b) {
            case 0:
                SettingsContentCashManagement.onSelectCashDrawerClick(cashManagementFragment, view);
                return;
            default:
                SettingsContentCashManagement.onTestDrawerClick(cashManagementFragment, view);
                return;
        }
    }
}
