package unnamed;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The add-product dialog's view events (CartEditAddProductDetailsDialogBase.onCreateView). Kind 0:
 * the save button (the binding's cancelButton field holds btnSaveDialog) confirms the line. Kind 1: the fixed-price/discount choice changed
 * (isManualDiscount): the fields are recalculated and refilled. Kind 2: the quantity changed: the
 * apply (+) button follows the selected package's amount on hand.
 */
public final class ViewEventHandler implements Function1<Object, Unit> {
    public final CartEditAddProductDetailsDialogBase dialog;
    public final CartEditAddProductDetailsDialogBinding binding;
    public final byte kind;

    public ViewEventHandler(CartEditAddProductDetailsDialogBase dialog, CartEditAddProductDetailsDialogBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                dialog.confirm();
                break;
            case 1:
                CartEditAddProductDetailsDialogBase.recalculateDiscounts(dialog);
                CartEditAddProductDetailsDialogBase.applyInputFilters(dialog, binding, Collections.emptySet());
                break;
            case 2:
                CartEditAddProductDetailsDialogBase.updateApplyEnabled(binding, dialog);
                break;
            default:
                throw new IllegalStateException("ViewEventHandler kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
