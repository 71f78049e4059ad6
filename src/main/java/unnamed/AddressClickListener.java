/*
 * Dispatches a click on the address form to one of three actions, chosen by a byte code fixed at
 * construction: confirming a delete, cancelling the whole save-as-order wizard, or stepping back
 * one navigation entry. One class serves several buttons, each built with its own code and the
 * shared fragment whose state the handlers read.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.AddressFragmentV2;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.DeleteAddressConfirmListener;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog;

public final class AddressClickListener implements View.OnClickListener {
    public final byte action;
    public final AddressFragmentV2 fragment;

    public AddressClickListener(AddressFragmentV2 addressFragment, byte action) {
        this.action = action;
        this.fragment = addressFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 asks to confirm a delete and 1 cancels the wizard; every other value, such as 2,
        // falls through to navigating back.
        switch(action) {
            case 0:
                confirmDelete(view);
                return;
            case 1:
                cancel(view);
                return;
            default:
                navigateBack(view);
                break;
        }
    }

    private void confirmDelete(View view) {
        AddressFragmentV2 addressFragment = fragment;
        String s = addressFragment.getString(R.string.are_you_sure_you_want_to_delete_this_address);
        // This only shows the dialog; the delete itself waits for the attached listener, and the
        // tag "delete" names the dialog within the fragment's child manager.
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.createDefault(MessageBoxFragmentBase.factory, R.string.settings_delete_address, s, R.string.all_delete, R.string.all_cancel, 0, 48);
        messageBox.listener = new DeleteAddressConfirmListener(addressFragment);
        FragmentManager fragmentManager = addressFragment.getChildFragmentManager();
        messageBox.show(fragmentManager, "delete");
    }

    private void cancel(View view) {
        AddressFragmentV2 addressFragment = fragment;
        AddressFormBinding binding = addressFragment.binding;
        // Throws NullPointerException at once if the form binding is already gone.
        binding.getClass();
        // A disabled button ignores further taps while the wizard closes.
        binding.actionButton.setEnabled(false);
        ((SaveCartAsOrderWizardDialog) addressFragment.getParentFragment().getParentFragment()).dismissWithResult(SaveCartAsOrderWizardDialog.Companion.SaveResult.Cancel, null, false);
    }

    private void navigateBack(View view) {
        AddressFragmentV2 addressFragment = fragment;
        AddressFormBinding binding = addressFragment.binding;
        binding.getClass();
        binding.actionButton.setEnabled(false);
        androidx.navigation.fragment.NavHostFragment.findNavController(addressFragment).popBackStack();
    }
}
