package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import java.util.List;

/**
 * Fragment-result listeners. Kinds 9 (the add-product dialog) and 10 (the edit-product dialog): the
 * overridable multi-line notification dialog (OverrideDialogFragment) answered; when the user
 * overrode the validations, the dialog saves the line again with them (its last request with the
 * overrides); a declined answer (no validations) leaves the dialog open as it is.
 */
public final class ActionHandler implements FragmentResultListener {
    public final Object owner;
    public final byte kind;

    public ActionHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 9:
            case 10: {
                Object overrides = result.getSerializable(OverrideDialogFragment.RESULT_KEY);
                if (!(overrides instanceof List)) {
                    return;
                }
                CartEditAddProductDetailsDialogBase dialog = (CartEditAddProductDetailsDialogBase) owner;
                SaveCallback last = kind == 9
                        ? ((com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartAddProductDetailsDialog) dialog).item
                        : ((com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditProductDetailsDialog) dialog).saveListener;
                if (last != null) {
                    dialog.onValidSave(last.withOverrides((List) overrides));
                }
                return;
            }
            case 27:
                // The integrated payment dialog's "SingleMessageDialog" listener (IntegratedPaymentDialog.onCreate): nothing the
                // dialog or its payment flow shows answers under that key, so an answer there needs no action.
                return;
            default:
                throw new IllegalStateException("ActionHandler kind " + kind);
        }
    }
}
