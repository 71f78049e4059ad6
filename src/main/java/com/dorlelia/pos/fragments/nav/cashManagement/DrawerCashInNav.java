/*
 * Drawer cash-in step: it inflates the drawer cash-in count layout and always allows both
 * directions. On the right button it replaces forward navigation with a CashSaveClickListener in
 * mode 1, and it holds a CashManagementTaskWrapper in mode 2 as its completion callback.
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

public class DrawerCashInNav extends StepNavFragment {
    CashManagementApplicationService cmUtility;
    PlatformTaskWrapper onCompleted = new CashManagementTaskWrapper(this, (byte) 2);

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
        return layoutInflater.inflate(R.layout.cash_management_drawer_countcash_in_nav, viewGroup, false);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // The service is created here rather than in onViewCreated, so it is set each time
        // listeners are attached and before the right button can be clicked.
        this.cmUtility = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).createApplicationService();
        this.navigationRight.setOnClickListener(new CashSaveClickListener(this, (byte) 1));
    }
}
