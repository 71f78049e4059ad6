package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onRefresh: the fragment's loadInvoices, a fresh search on the current location).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$3$1(InvoiceSearchFragment fragment) {
        super(0, fragment, InvoiceSearchFragment.class, "loadInvoices", "loadInvoices()V", 0);
    }

    @Override
    public Object invoke() {
        ((InvoiceSearchFragment) this.receiver).loadInvoices();
        return kotlin.Unit.INSTANCE;
    }
}
