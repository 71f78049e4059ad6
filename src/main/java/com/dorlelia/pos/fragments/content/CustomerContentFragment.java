/*
 * Lets customer content fragments reach their parent fragment as a CustomerSelectionListener; a
 * null parent gives null and any other type throws ClassCastException.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.CustomerSelectionListener;

public class CustomerContentFragment extends POSFragmentBase {
    public final CustomerSelectionListener getConsole() {
        return (CustomerSelectionListener) getParentFragment();
    }
}
