/*
 * Summary step for closing the safe, built on CashOutSummaryNavBase: it inflates the safe cash-out
 * summary layout and hands right-button clicks to SafeCloseSummaryClickListener. Its onCompleted
 * holds a CashManagementTaskWrapper in mode 4.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import unnamed.CashManagementTaskWrapper;

public class SafeCloseSummaryNav extends CashOutSummaryNavBase {
    PlatformTaskWrapper onCompleted = new CashManagementTaskWrapper(this, (byte) 4);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.cash_management_safe_cashoutsummary_nav, viewGroup, false);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        this.navigationRight.setOnClickListener(new SafeCloseSummaryClickListener(this));
    }
}
