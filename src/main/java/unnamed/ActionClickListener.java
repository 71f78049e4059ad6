package unnamed;

import com.dorlelia.pos.R;
import android.view.View;

import com.dorlelia.pos.fragments.AddressDeleteListener;
import com.dorlelia.pos.fragments.AddressEditorFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Mode 0 asks for delete confirmation. Any other mode disables save and dismisses.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final byte mode;
    public final AddressEditorFragment fragment;

    public ActionClickListener(AddressEditorFragment fragment, byte b2) {
        this.mode = b2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        AddressEditorFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                AddressEditorFragment.Companion companion = AddressEditorFragment.Companion;
                MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.build(MessageBoxFragmentBase.factory, R.string.settings_delete_address, fragment.getString(R.string.are_you_sure_you_want_to_delete_this_address), R.string.all_delete, R.string.all_cancel, 0, 48);
                // The listener is attached before the box is shown, so the user's answer is
                // handled.
                messageBox.listener = new AddressDeleteListener(fragment);
                messageBox.showInParent(fragment.self);
                return;
            default:
                EditorBinding binding = fragment.binding;
                binding.getClass();
                // Save is disabled before dismissing, so a repeated tap can't save again during
                // dismissal.
                binding.saveButton.setEnabled(false);
                fragment.dismiss();
                return;
        }
    }
}
