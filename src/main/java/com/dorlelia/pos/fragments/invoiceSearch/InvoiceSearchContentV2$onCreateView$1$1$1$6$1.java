package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onError: the message naming the search's missing fields, DisplayErrorMessageFunction).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$6$1 extends FunctionReferenceImpl implements Function1 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$6$1(InvoiceSearchFragment fragment) {
        super(1, fragment, DisplayErrorMessageFunction.class, "invoke", "invoke(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object message) {
        new DisplayErrorMessageFunction((InvoiceSearchFragment) this.receiver).invoke((String) message);
        return kotlin.Unit.INSTANCE;
    }
}
