package com.dorlelia.pos.fragments.salesV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that the e-mail prompt's result (ViewSaleInvoiceLambda kind 0)
 * launches on the primary executor: it e-mails the loaded invoice to the address entered
 * (SendInvoiceEmailAction.kt).
 */
public final class ViewSaleInvoiceFragmentV2$emailInvoiceListener$1$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final ViewSaleInvoiceFragmentV2 fragment;
    private final String email;

    public ViewSaleInvoiceFragmentV2$emailInvoiceListener$1$1(ViewSaleInvoiceFragmentV2 fragment, String email, Continuation<?> completion) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return SendInvoiceEmailActionKt.sendInvoiceEmailAction(scope, fragment, email, continuation);
    }
}
