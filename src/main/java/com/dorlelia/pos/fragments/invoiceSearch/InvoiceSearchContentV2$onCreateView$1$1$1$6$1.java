package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (the number typed in the search bar, looked up as a scanned invoice barcode: didScanBarcode).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$6$1 extends FunctionReferenceImpl implements Function1 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$6$1(InvoiceSearchFragment fragment) {
        super(1, fragment, InvoiceSearchContentV2Kt.class, "didScanBarcode", "didScanBarcode(Lcom/dorlelia/pos/fragments/invoiceSearch/InvoiceSearchFragment;Lunnamed/InvoiceBarcode;)V", 0);
    }

    @Override
    public Object invoke(Object barcode) {
        InvoiceSearchContentV2Kt.didScanBarcode((InvoiceSearchFragment) this.receiver, (unnamed.InvoiceBarcode) barcode);
        return kotlin.Unit.INSTANCE;
    }
}
