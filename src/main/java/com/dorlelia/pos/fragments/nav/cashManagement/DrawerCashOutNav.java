/*
 * Drawer cash-out counting step: both directions are always allowed and model transfer does
 * nothing. After inflation, the title shows the drawer's name inserted into the cash-out format
 * string.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel;

public class DrawerCashOutNav extends StepNavFragment {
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
        // The next line requires the flow model to be a DrawerCashOutModel with a non-null state;
        // it finds R.id.title directly, which is the same view as the inherited title field.
        super.onViewCreated(view, bundle);
        ((PlatformTextView) view.findViewById(R.id.title)).setText(String.format(getString(R.string.cash_mgmt_x_cash_out), ((DrawerCashOutModel) getFlow().getModel()).getCashManagementState().getName()));
    }
}
