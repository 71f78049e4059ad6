/*
 * Carries the view model, quantity and catalog id into a liveData block. Its invoke casts the
 * scope to a LiveDataScope and the second argument to a Continuation, then returns whatever
 * emitCatalogLinePrice returns, suspension marker included.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import androidx.lifecycle.LiveDataScope;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The line price block (liveData builder, CatalogLinePriceMapper): emits the promoted price of the
 * quantity from the chosen package (CartEditAddProductDetailsDialogViewModelEmissions.emitCatalogLinePrice).
 */
public final class CartEditAddProductDetailsDialogViewModel$catalogLinePrice$1$1 implements Function2<Object, Object, Object> {
    public final CartEditAddProductDetailsDialogViewModel viewModel;
    public final BigDecimal quantity;
    public final String catalogId;

    public CartEditAddProductDetailsDialogViewModel$catalogLinePrice$1$1(CartEditAddProductDetailsDialogViewModel viewModel, BigDecimal quantity, String catalogId, Continuation continuation) {
        this.viewModel = viewModel;
        this.quantity = quantity;
        this.catalogId = catalogId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any other type in either argument throws ClassCastException before anything is emitted.
        // The quantity and catalog id are fixed when this block is built, so a new selection needs
        // a new block.
        return CartEditAddProductDetailsDialogViewModelEmissions.INSTANCE.emitCatalogLinePrice(viewModel, (LiveDataScope) scope, quantity, catalogId, (Continuation) continuation);
    }
}
