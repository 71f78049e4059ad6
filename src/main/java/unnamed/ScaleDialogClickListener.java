package unnamed;

import android.view.View;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.AddScaleDialogFragment;
import com.dorlelia.pos.fragments.settings.ScaleDialogClosedListener;

/**
 * The add/edit scale dialog's clicks (AddScaleDialogFragment.onViewCreated). Kind 2, the delete
 * button: asks to confirm, and ScaleDialogClosedListener kind 0 deletes the scale on a TRUE answer.
 * Kinds 3 and 4, the back arrow and the back/cancel text: close the dialog as a cancel does (the
 * cancel callback, then dismiss), as the edit printer dialog's cancel does.
 * Kind 0 (the model row) and kind 1 (the test button) are not written: the dialog has no method for
 * picking a model or testing a scale, and nothing in the tree says what they do (the model list,
 * SettingsContentScaleModal, needs a POSFragmentBase host that this dialog is not); those clicks do
 * nothing until that is known.
 */
public final class ScaleDialogClickListener implements View.OnClickListener {
    public final AddScaleDialogFragment fragment;
    public final byte kind;

    public ScaleDialogClickListener(AddScaleDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                MessageBoxFragmentBase confirm = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.all_delete_confirmation,
                        fragment.getString(R.string.all_are_you_really_sure), R.string.all_delete, R.string.all_cancel, -1);
                confirm.listener = new ScaleDialogClosedListener(fragment, (byte) 0);
                confirm.showInParent(fragment);
                return;
            }
            case 3:
            case 4:
                if (fragment.cancelCallback != null) {
                    fragment.cancelCallback.invoke();
                }
                fragment.dismiss();
                return;
            default:
                return;
        }
    }
}
