package com.dorlelia.pos.fragments.salesV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that ViewSaleInvoiceFragmentV2.getInvoice launches on the primary executor: it shows the fragment's invoice by id through the view model (LoadInvoiceAction.kt).
 */
public final class ViewSaleInvoiceFragmentV2$getInvoice$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final ViewSaleInvoiceFragmentV2 fragment;

    public ViewSaleInvoiceFragmentV2$getInvoice$1(ViewSaleInvoiceFragmentV2 fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return LoadInvoiceActionKt.loadInvoiceAction(scope, fragment, continuation);
    }
}
