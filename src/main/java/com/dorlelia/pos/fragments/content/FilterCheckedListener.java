package com.dorlelia.pos.fragments.content;

import android.widget.CompoundButton;

/**
 * Holds no state; every change is passed on, checked or not.
 */
public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InventoryContentRefineFilter$handleRefreshProductsWithFilterEvent$1$1.onNoOpCheckedChanged(button, isChecked);
    }
}
