/*
 * Safe audit step: it inflates the safe cash count layout, titles it as an audit and labels the
 * right button Save. A click on that button goes to a CashSaveClickListener in mode 2, and
 * completion is reported through a CashManagementTaskWrapper in mode 3. Both directions are always
 * allowed.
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

public class SafeAuditNav extends StepNavFragment {
    CashManagementApplicationService cmUtility;
    PlatformTaskWrapper onCompleted = new CashManagementTaskWrapper(this, (byte) 3);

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
        return layoutInflater.inflate(R.layout.cash_management_countcash_out_nav, viewGroup, false);
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Unlike DrawerAuditNav, the service is fetched after super, so cmUtility is still null
        // while super runs setListeners; it is set before this method returns, which is before any
        // click can be handled.
        SalesServiceLocator appGraph = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        this.cmUtility = appGraph.createApplicationService();
        this.title.setText(getString(R.string.cash_mgmt_audit));
        this.navigationRight.setText(getString(R.string.all_save));
    }

    @Override 
    public void setListeners() {
        super.setListeners();
        this.navigationRight.setOnClickListener(new CashSaveClickListener(this, (byte) 2));
    }
}
