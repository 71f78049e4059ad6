package com.dorlelia.pos.fragments.content;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled launch block that a print label row's button starts (ItemButtonClickListener): it prints
 * that one line's label from the dialog (handleItemButtonClick.kt) and then runs the row's callback,
 * which enables the button again.
 */
public final class PrintLabelForProductListV2$onItemButtonClick$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final PrintLabelForProductListDialog dialog;
    private final PrintLabelDataLine item;
    private final Function0 callback;

    public PrintLabelForProductListV2$onItemButtonClick$1(PrintLabelForProductListDialog dialog, PrintLabelDataLine item, Function0 callback, Continuation<?> completion) {
        this.dialog = dialog;
        this.item = item;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return HandleItemButtonClickKt.handleItemButtonClick(dialog, item, callback, continuation);
    }
}
