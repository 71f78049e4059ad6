package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * The cart name dialog the cart list shows before it saves a cart ("cartName", "shouldSave";
 * cart_name_fragment_v2_layout, bound through ButtonRowBinding with this dialog as its item). The
 * first button closes it; the second hands the name entered to the listener as a confirmed result
 * and closes it.
 */
public final class CartItem extends DialogFragment {
    /** Told the name entered when the save button is pressed. */
    public MessageBoxCallback listener;
    public ButtonRowBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonRowBinding rowBinding = ButtonRowBinding.inflate(inflater, container, false);
        rowBinding.setItem(this);
        this.binding = rowBinding;
        return rowBinding.getRoot();
    }

    /** The save button: the name entered goes to the listener, after the dialog is closed. */
    public final void onSaveClicked() {
        String name = String.valueOf(binding.inputField.getText());
        dismiss();
        MessageBoxCallback current = this.listener;
        if (current != null) {
            current.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, name);
        }
    }
}
