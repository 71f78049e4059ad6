package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.elrozo.domain.cart.commands.lineItem.add.AddWithAdditionalDetailsComposedHandler;

import unnamed.ILineItemAddCommand;
import unnamed.SaveCallback;

/**
 * The add dialog's save block (launched by CartAddProductDetailsDialog.bindViewState): adds the line
 * once the dialog is resumed and reports the outcome in it (CartAddProductDetailsDialogValidSave).
 * The graph's line-add command is the AddWithAdditionalDetailsComposedHandler (CartModule.provideLineItemAddCommand).
 */
public final class CartAddProductDetailsDialog$onValidSave$1 implements Function2<Object, Object, Object> {
    public final CartAddProductDetailsDialog dialog;
    public final ILineItemAddCommand command;
    public final SaveCallback request;

    public CartAddProductDetailsDialog$onValidSave$1(CartAddProductDetailsDialog dialog, ILineItemAddCommand command, SaveCallback request, Continuation continuation) {
        this.dialog = dialog;
        this.command = command;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return CartAddProductDetailsDialogValidSaveKt.saveLineItem(dialog, (AddWithAdditionalDetailsComposedHandler) command, request, (Continuation) continuation);
    }
}
