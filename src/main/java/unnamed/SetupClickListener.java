package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.loginfragments.LoginActivationTwoSetupFragment;

/**
 * The clicks of the activation setup step, by kind: 0 picks the company, 1 the location, 2 goes on
 * to the name step, 3 goes back.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final LoginActivationTwoSetupFragment fragment;
    public final byte kind;

    public SetupClickListener(LoginActivationTwoSetupFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivationTwoSetupFragment.selectCompanyClicked(this.fragment, view);
                return;
            case 1:
                LoginActivationTwoSetupFragment.selectLocationClicked(this.fragment, view);
                return;
            case 2:
                LoginActivationTwoSetupFragment.nextClicked(this.fragment, view);
                return;
            default:
                LoginActivationTwoSetupFragment.backClicked(this.fragment, view);
        }
    }
}
