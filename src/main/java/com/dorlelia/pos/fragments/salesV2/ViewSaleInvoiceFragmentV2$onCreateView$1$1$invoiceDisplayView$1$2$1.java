package com.dorlelia.pos.fragments.salesV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference (reload the invoice) that the sale invoice screen remembers and
 * hands to SalesPanel: it runs the fragment's loadInvoice.
 */
public final class ViewSaleInvoiceFragmentV2$onCreateView$1$1$invoiceDisplayView$1$2$1 extends FunctionReferenceImpl implements Function0 {
    public ViewSaleInvoiceFragmentV2$onCreateView$1$1$invoiceDisplayView$1$2$1(ViewSaleInvoiceFragmentV2 fragment) {
        super(0, fragment, ViewSaleInvoiceFragmentV2.class, "loadInvoice", "loadInvoice()V", 0);
    }

    @Override
    public Object invoke() {
        ((ViewSaleInvoiceFragmentV2) this.receiver).loadInvoice();
        return Unit.INSTANCE;
    }
}
