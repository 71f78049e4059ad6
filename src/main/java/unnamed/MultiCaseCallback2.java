package unnamed;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The add-product view model's price inputs (kind 8: the selected catalog key changed; kind 16: the
 * quantity changed): either change pairs the rounded quantity with the current catalog key in the
 * price mediator (combinePriceInputs), which the catalog price lookup follows.
 */
public final class MultiCaseCallback2 implements Function1<Object, Object> {
    public final CartEditAddProductDetailsDialogViewModel viewModel;
    public final PriceMediator mediator;
    public final byte kind;

    public MultiCaseCallback2(CartEditAddProductDetailsDialogViewModel viewModel, PriceMediator mediator, byte kind) {
        this.viewModel = viewModel;
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CartEditAddProductDetailsDialogViewModel.combinePriceInputs(viewModel, mediator);
        return Unit.INSTANCE;
    }
}
