package com.dorlelia.pos.components;

import com.dorlelia.pos.fragments.POSFragmentBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The fragments that are resumed now: POSFragmentBase adds itself in onResume and removes itself
 * in onPause, holding the list's lock. Weak references, so a collected fragment drops out.
 */
public final class ActiveFragmentTracker {
    public ArrayList<WeakReference<POSFragmentBase>> fragments = new ArrayList<>();

    public ActiveFragmentTracker() {
    }
}
