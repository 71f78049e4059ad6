/*
 * Forwards back-stack changes from a FragmentManager to the static
 * LoginActivationTwoSetupFragment.locationBackStackChanged, passing the fragment captured at
 * construction. The start and commit callbacks are empty, so only the completed-change event has
 * an effect.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.loginfragments.LoginActivationTwoSetupFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final LoginActivationTwoSetupFragment fragment;

    public BackStackListener(LoginActivationTwoSetupFragment loginActivationTwoSetupFragment) {
        this.fragment = loginActivationTwoSetupFragment;
    }

    @Override
    public final void onBackStackChangeStarted(Fragment fragment, boolean z) {
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment fragment, boolean z) {
    }

    @Override
    public final void onBackStackChanged() {
        LoginActivationTwoSetupFragment.locationBackStackChanged(this.fragment);
    }
}
