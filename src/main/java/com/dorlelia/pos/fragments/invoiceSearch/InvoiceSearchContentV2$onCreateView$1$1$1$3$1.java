package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onSearch: the fragment's preformSearch, PreformSearchFunction).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$3$1(InvoiceSearchFragment fragment) {
        super(0, fragment, PreformSearchFunction.class, "invoke", "invoke()V", 0);
    }

    @Override
    public Object invoke() {
        new PreformSearchFunction((InvoiceSearchFragment) this.receiver).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
