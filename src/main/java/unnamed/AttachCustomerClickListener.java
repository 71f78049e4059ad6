/*
 * Click handler that closes the save-cart-as-order wizard with the AttachCustomer result. It
 * reaches the wizard as the grandparent of the fragment it holds, so the fragment field must be
 * set before any click.
 */
package unnamed;

import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog.Companion.SaveResult;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog;

public class AttachCustomerClickListener implements View.OnClickListener {
    public SaveCartAsOrderFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment saveCartAsOrderFragment = this.fragment;
        // getClass() calls act as null checks: a null fragment or view throws NullPointerException
        // here.
        saveCartAsOrderFragment.getClass();
        view.getClass();
        Fragment parentFragment;
        Fragment parentFragment2 = saveCartAsOrderFragment.getParentFragment();
        if (parentFragment2 != null) {
            parentFragment = parentFragment2.getParentFragment();
        } else {
            parentFragment = null;
        }
        // If the fragment has no parent, or its parent has no parent, this is null and throws.
        parentFragment.getClass();
        SaveCartAsOrderWizardDialog.Companion.SaveResult saveResult = SaveResult.AttachCustomer;
        // The grandparent must be the wizard dialog, or the cast throws ClassCastException.
        SaveCartAsOrderWizardDialog saveCartAsOrderWizardDialog = (SaveCartAsOrderWizardDialog) parentFragment;
        saveCartAsOrderWizardDialog.dismissWithResult(saveResult, null, false);
    }
}
