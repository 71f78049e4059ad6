package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onClear: the fragment's clearSearch).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$4$1 extends FunctionReferenceImpl implements Function0 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$4$1(InvoiceSearchFragment fragment) {
        super(0, fragment, InvoiceSearchFragment.class, "clearSearch", "clearSearch()V", 0);
    }

    @Override
    public Object invoke() {
        ((InvoiceSearchFragment) this.receiver).clearSearch();
        return kotlin.Unit.INSTANCE;
    }
}
