/*
 * Safe cash counting step with no behavior beyond its base: it inflates the safe cash count
 * layout, always allows both directions, leaves model transfer empty and keeps StepNavFragment's
 * default button listeners.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


public class SafeCashOutNav extends StepNavFragment {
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
}
