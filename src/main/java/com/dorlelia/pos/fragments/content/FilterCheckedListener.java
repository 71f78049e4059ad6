package com.dorlelia.pos.fragments.content;

import android.widget.CompoundButton;

/**
 * Holds no state; every change is passed on, checked or not.
 */
public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Nothing happens: the same no-op as the hide-out-of-stock box gets while the filter refreshes (InventoryContentRefineFilter.handleRefreshProductsWithFilterEvent).
    }
}
