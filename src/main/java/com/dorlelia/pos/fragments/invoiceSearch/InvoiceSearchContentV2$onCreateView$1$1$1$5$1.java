package com.dorlelia.pos.fragments.invoiceSearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference that the invoice search screen remembers and hands to
 * invoiceSearchContent (onInvoiceClicked: opens the tapped invoice in the lookup console, OpenInvoiceDetailFunction).
 */
public final class InvoiceSearchContentV2$onCreateView$1$1$1$5$1 extends FunctionReferenceImpl implements Function1 {
    public InvoiceSearchContentV2$onCreateView$1$1$1$5$1(InvoiceSearchFragment fragment) {
        super(1, fragment, OpenInvoiceDetailFunction.class, "invoke", "invoke(Lunnamed/InvoiceSummary;)V", 0);
    }

    @Override
    public Object invoke(Object invoice) {
        new OpenInvoiceDetailFunction((InvoiceSearchFragment) this.receiver).invoke((unnamed.InvoiceSummary) invoice);
        return kotlin.Unit.INSTANCE;
    }
}
