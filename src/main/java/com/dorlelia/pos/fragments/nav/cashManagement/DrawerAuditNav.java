/*
 * Drawer audit step in the cash management flow. It reuses the drawer cash-out count layout,
 * retitles it as an audit and labels the right button Save. A click on that button goes to a
 * CashSaveClickListener in mode 0 instead of moving forward. Both directions are always allowed
 * and the model transfer hooks do nothing.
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

public class DrawerAuditNav extends StepNavFragment {
    CashManagementApplicationService cashManagementApplicationService;
    /**
     * Completion callback built with mode 1 around this fragment; it exists from construction,
     * before any view is created.
     */
    PlatformTaskWrapper onCompleted = new CashManagementTaskWrapper(this, (byte) 1);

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
        return layoutInflater.inflate(R.layout.cash_management_drawer_countcash_out_nav, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Assigned before super, unlike SafeAuditNav, so the service is already set when super
        // runs setListeners and attaches the save listener.
        this.cashManagementApplicationService = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).createApplicationService();
        super.onViewCreated(view, bundle);
        this.title.setText(getString(R.string.cash_mgmt_audit));
        // Set after super because title and navigationRight are looked up there; a layout lacking
        // either id makes these calls throw NullPointerException.
        this.navigationRight.setText(R.string.all_save);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Overwrites the step listener that super attached to the right button, so a click saves
        // rather than advancing the flow.
        this.navigationRight.setOnClickListener(new CashSaveClickListener(this, (byte) 0));
    }
}
