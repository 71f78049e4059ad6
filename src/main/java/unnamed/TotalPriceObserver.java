package unnamed;

import androidx.lifecycle.Observer;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import java.util.Collections;

/**
 * Kind 1: the add-product dialog's unit price (the view model's totalPrice) changed: the line price,
 * unit price and discounts are recalculated and shown in the fields.
 */
public final class TotalPriceObserver implements Observer<Object> {
    public final CartEditAddProductDetailsDialogBase dialog;
    public final CartEditAddProductDetailsDialogBinding binding;
    public final byte kind;

    public TotalPriceObserver(CartEditAddProductDetailsDialogBase dialog, CartEditAddProductDetailsDialogBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CartEditAddProductDetailsDialogBase.recalculateDiscounts(dialog);
        CartEditAddProductDetailsDialogBase.applyInputFilters(dialog, binding, Collections.emptySet());
    }
}
