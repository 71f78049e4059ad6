package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import java.util.Collections;

/**
 * The add-product dialog's price and quantity fields: when one loses focus, every field shows the
 * recalculated value again (the set of fields being edited is empty then).
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final CartEditAddProductDetailsDialogBase dialog;
    public final CartEditAddProductDetailsDialogBinding binding;

    public FocusChangeHandler(CartEditAddProductDetailsDialogBase dialog, CartEditAddProductDetailsDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            CartEditAddProductDetailsDialogBase.applyInputFilters(dialog, binding, Collections.emptySet());
        }
    }
}
