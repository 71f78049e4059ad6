package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorlelia.pos.fragments.loginfragments.LoginActivationOneFragment;

/**
 * Watches the activation key field: Activate is enabled only while a key is typed, as the Enter
 * key only starts activation with a non-empty key.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final LoginActivationOneFragment fragment;

    public PasswordTextWatcher(LoginActivationOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.getBinding().submitActivationOne.setEnabled(editable.length() > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
