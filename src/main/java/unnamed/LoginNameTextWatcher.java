/*
 * Keeps the login fragment's finish button in step with a name field: it is enabled only when the
 * field holds text and the security utility grants the ACTIVATEDEVICE module permission.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorlelia.pos.fragments.loginfragments.LoginActivationTwoNameFragment;
import com.dorlelia.pos.utilities.ISecurityUtility;

public final class LoginNameTextWatcher implements TextWatcher {
    public final LoginActivationTwoNameFragment fragment;

    public LoginNameTextWatcher(LoginActivationTwoNameFragment loginActivationTwoNameFragment) {
        this.fragment = loginActivationTwoNameFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View btnFinish = this.fragment.getBtnFinish();
        // This first call is always overridden by one of the two calls below, which decide the
        // final state.
        btnFinish.setEnabled(editable.length() > 0);
        if (editable.length() > 0) {
            View btnFinish2 = this.fragment.getBtnFinish();
            btnFinish2.setEnabled(this.fragment.securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.ACTIVATEDEVICE));
            return;
        }
        // An empty field disables the button without consulting permissions.
        View btnFinish3 = this.fragment.getBtnFinish();
        btnFinish3.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
