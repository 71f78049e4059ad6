/*
 * Pairs a fragment with the POSFragmentBase hosting it; note that the constructor takes the host
 * first.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.POSFragmentBase;

public final class FragmentHostPair {
    public final Fragment fragment;
    public final POSFragmentBase host;

    public FragmentHostPair(POSFragmentBase host, Fragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }
}
