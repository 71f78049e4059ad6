/*
 * Acts on the answer to the safe-close confirmation dialog: FALSE cancels, and any other value
 * saves. The save moves the screen's data into the model, then passes the SafeCloseModel's
 * CashOut, the current company Id and the screen's onCompleted callback to saveSafeClose.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.cashmanagement.CashOut;
import com.dorlelia.pos.models.cashmanagement.SafeCloseModel;

import unnamed.AppContext;

public final class SafeCloseConfirmListener implements MessageBoxCallback {
    public final SafeCloseSummaryClickListener parent;

    public SafeCloseConfirmListener(SafeCloseSummaryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object tag) {
        // The click listener left the button disabled, so a cancel has to turn it back on; on save
        // it stays disabled while the request runs.
        if (value == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) {
            parent.summaryNav.navigationRight.setEnabled(true);
            return;
        }
        SafeCloseSummaryNav nav = parent.summaryNav;
        nav.onLoadingStart(nav.getString(R.string.cash_mgmt_saving));
        // The screen data must reach the model before getCashOut is read, or the save would miss
        // the latest entries.
        nav.getFlow().callMoveDataToModel();
        CashOut modelSafeClose = ((SafeCloseModel) nav.getModel()).getCashOut();
        nav.cmUtility.saveSafeClose(AppContext.instance.getCurrentCompany().Id, modelSafeClose, nav.onCompleted);
    }
}
