package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

/**
 * The add-product dialog's package spinner (kind 2): the chosen row's package becomes the view
 * model's selected catalog key, as the dialog seeds it from the initial selection. Position 0 is
 * the "nothing selected" row (PrefixedSpinnerAdapter), so row n is discount line n - 1; no line
 * clears the key.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final byte kind;

    public SpinnerItemSelectedListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CartEditAddProductDetailsDialogViewModel viewModel = ((CartEditAddProductDetailsDialogBase) owner).viewModel;
        DiscountLine line = position > 0
                ? kotlin.collections.CollectionsKt.getOrNull(viewModel.discountLines, position - 1)
                : null;
        viewModel.selectedCatalogKey.setValue(line != null ? new CatalogProductId(line.catalogId) : null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
