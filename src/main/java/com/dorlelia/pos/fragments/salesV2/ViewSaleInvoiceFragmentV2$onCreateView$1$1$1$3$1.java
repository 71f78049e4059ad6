package com.dorlelia.pos.fragments.salesV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference (print the delivery receipt) that the sale invoice screen remembers and hands to SalesPaymentContent:
 * it runs printDeliveryReceiptButtonAction on the fragment.
 */
public final class ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$3$1(ViewSaleInvoiceFragmentV2 fragment) {
        super(0, fragment, PrintDeliveryReceiptButtonActionKt.class, "printDeliveryReceiptButtonAction", "printDeliveryReceiptButtonAction(Lcom/dorlelia/pos/fragments/salesV2/ViewSaleInvoiceFragmentV2;)V", 0);
    }

    @Override
    public Object invoke() {
        PrintDeliveryReceiptButtonActionKt.printDeliveryReceiptButtonAction((ViewSaleInvoiceFragmentV2) this.receiver);
        return Unit.INSTANCE;
    }
}
