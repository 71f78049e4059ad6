/*
 * Safe opening step: it inflates the safe cash-in count layout and always allows both directions.
 * It swaps the right button's forward step for a CashSaveClickListener in mode 3, and onCompleted
 * is a CashManagementTaskWrapper in mode 6.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import unnamed.CashManagementTaskWrapper;
import unnamed.SalesServiceLocator;

public class SafeOpenNav extends StepNavFragment {
    CashManagementApplicationService cashManagementApplicationService;
    PlatformTaskWrapper onCompleted = new CashManagementTaskWrapper(this, (byte) 6);

    @Override
    public boolean canMoveBackwards() {
        return true;
    }

    @Override
    public boolean canMoveForward() {
        return true;
    }

    @Override
    public StepNavFragment getCurrentView() {
        return this;
    }

    @Override
    public void moveDataToModel() {
    }

    @Override
    public void moveDataToView() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.cash_management_safe_countcash_in_nav, viewGroup, false);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Created in setListeners after super, as in DrawerCashInNav, so the service exists once
        // the save listener is attached; each view creation builds a new one.
        this.cashManagementApplicationService = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).createApplicationService();
        this.navigationRight.setOnClickListener(new CashSaveClickListener(this, (byte) 3));
    }
}
