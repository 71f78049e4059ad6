/*
 * Supplies a navigation fragment that only inflates the empty_nav layout, passing false so the
 * container supplies layout parameters while the fragment framework attaches the view itself.
 */
package com.dorlelia.pos.fragments.nav;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.fragments.POSFragmentBase;

public final class EmptyNav extends POSFragmentBase {
    public static final int $stable = 8;

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.empty_nav, viewGroup, false);
    }
}
