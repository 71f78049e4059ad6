/*
 * Carries the edit controller, the save request and the dialog into a coroutine launch. Its invoke
 * passes all three to the save logic in CartEditProductDetailsDialogOnValidSave1 and returns that
 * call's result, which may be a suspension marker.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.DialogController;
import unnamed.SaveCallback;

/**
 * The edit dialog's save block (launched by CartEditProductDetailsDialog.onValidSave): updates the
 * cart line and reports the outcome in the dialog (CartEditProductDetailsDialogOnValidSave1).
 */
public final class CartEditProductDetailsDialog$onValidSave$1 implements Function2<Object, Object, Object> {
    public final DialogController editor;
    public final SaveCallback request;
    public final CartEditProductDetailsDialog dialog;

    public CartEditProductDetailsDialog$onValidSave$1(DialogController editor, SaveCallback request, CartEditProductDetailsDialog dialog, Continuation continuation) {
        this.editor = editor;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh CartEditProductDetailsDialogOnValidSave1 from the three
        // captured values, so no state carries over between calls.
        return new CartEditProductDetailsDialogOnValidSave1(editor, request, dialog).invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
