/*
 * Holds only the view model for a liveData block; invoke casts the scope and continuation and
 * returns emitTitle's result unchanged.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import androidx.lifecycle.LiveDataScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The view model's title block (liveData builder): emits the product's name
 * (CartEditAddProductDetailsDialogViewModelEmissions.emitTitle).
 */
public final class CartEditAddProductDetailsDialogViewModel$title$1 implements Function2<Object, Object, Object> {
    public final CartEditAddProductDetailsDialogViewModel viewModel;

    public CartEditAddProductDetailsDialogViewModel$title$1(CartEditAddProductDetailsDialogViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope must be a LiveDataScope, or the cast throws before the title is emitted.
        return CartEditAddProductDetailsDialogViewModelEmissions.INSTANCE.emitTitle(viewModel, (LiveDataScope) scope, (Continuation) continuation);
    }
}
