package unnamed;

import com.dorlelia.pos.models.scale.WeightModel;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Lazy;

/**
 * The scale's weight readings for the add-product dialog of an item sold by weight: each reading
 * becomes the line's quantity (two decimals, as the quantity field takes it). Readings arrive off the
 * main thread, so the values are posted.
 */
public final class ScaleConnectionHandler implements WeightListener {
    public final CartEditAddProductDetailsDialogBase dialog;
    public final Lazy viewModelHolder;

    public ScaleConnectionHandler(CartEditAddProductDetailsDialogBase dialog, Lazy viewModelHolder) {
        this.dialog = dialog;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public void onWeightChanged(WeightModel model) {
        CartEditAddProductDetailsDialogViewModel viewModel = (CartEditAddProductDetailsDialogViewModel) viewModelHolder.getValue();
        BigDecimal weight = new BigDecimal(Float.toString(model.getWeight())).setScale(2, RoundingMode.HALF_UP);
        viewModel.price.postValue(weight);
        viewModel.quantity.postValue(weight);
    }
}
