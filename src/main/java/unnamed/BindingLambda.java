/*
 * Callback that the add-product dialog's binding runs when a bound value changes. It ignores the
 * value it is handed and has the dialog's static updateApplyEnabled recompute the apply button
 * from the binding.
 */
package unnamed;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the add-product dialog's selected package changed (selectedCatalogKey): the apply (+)
 * button follows the new package's amount on hand (CartEditAddProductDetailsDialogBase.updateApplyEnabled).
 */
public final class BindingLambda implements Function1<Object, Unit> {
    public final CartEditAddProductDetailsDialogBase dialog;
    public final CartEditAddProductDetailsDialogBinding binding;
    /**
     * Selects the behaviour of invoke.
     */
    public final byte kind;

    public BindingLambda(CartEditAddProductDetailsDialogBase dialog, CartEditAddProductDetailsDialogBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Kind 7 is the only accepted kind. Any other byte throws IllegalStateException with the
        // kind in its message, so a new kind needs its own branch here.
        if (kind != 7) {
            throw new IllegalStateException("BindingLambda kind " + kind);
        }
        CartEditAddProductDetailsDialogBase.updateApplyEnabled(binding, dialog);
        return Unit.INSTANCE;
    }
}
