package unnamed;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.loginfragments.LoginActivationTwoSetupFragment;

public final class BackStackListener implements BackStackChangeListener {
    public final LoginActivationTwoSetupFragment fragment;

    public BackStackListener(LoginActivationTwoSetupFragment loginActivationTwoSetupFragment) {
        this.fragment = loginActivationTwoSetupFragment;
    }

    /**
     * The start and commit callbacks do nothing; only onBackStackChanged reacts.
     */
    @Override
    public final void onChangeStarted(Fragment fragment, boolean z) {
    }

    @Override
    public final void onChangeCommitted(Fragment fragment, boolean z) {
    }

    @Override
    public final void onBackStackChanged() {
        // The location text is refreshed after every back stack change, whatever was added or
        // removed.
        LoginActivationTwoSetupFragment.refreshLocationText(this.fragment);
    }
}
