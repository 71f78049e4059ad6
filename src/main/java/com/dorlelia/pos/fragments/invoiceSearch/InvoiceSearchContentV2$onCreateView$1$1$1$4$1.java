package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onReset: every filter back to the current location's list, ResetSearchFunction).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$4$1 extends FunctionReferenceImpl implements Function0 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$4$1(InvoiceSearchFragment fragment) {
        super(0, fragment, ResetSearchFunction.class, "invoke", "invoke()V", 0);
    }

    @Override
    public Object invoke() {
        new ResetSearchFunction((InvoiceSearchFragment) this.receiver).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
