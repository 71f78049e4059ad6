/*
 * Drawer non-cash count step: it reuses the drawer cash-out count layout and puts the drawer's
 * name into the cash-out title. It also labels the left button Back and makes the back arrow
 * visible. Navigation in both directions is always allowed.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel;

public class DrawerNonCashOutNav extends StepNavFragment {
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
        super.onViewCreated(view, bundle);
        // Requires the flow model to be a DrawerCashOutModel; title and navigationLeft come from
        // super, and a layout missing them throws NullPointerException here.
        this.title.setText(String.format(getString(R.string.cash_mgmt_x_cash_out), ((DrawerCashOutModel) getFlow().getModel()).getCashManagementState().getName()));
        this.navigationLeft.setText(getString(R.string.all_back));
        ((TextView) view.findViewById(R.id.backArrow)).setVisibility(View.VISIBLE);
    }
}
