package com.dorlelia.pos.fragments.salesV2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The compiled function reference (print the delivery receipt) that the sale invoice screen remembers and hands to SalesPaymentContent:
 * it is to run printDeliveryReceiptButtonAction on the fragment. That action (PrintDeliveryReceiptButtonAction.kt) is not
 * built yet: it waits on the delivery receipt data of a completed invoice (mapToDeliveryReceiptData(CompletedInvoice)).
 * Until it is, the button only logs that.
 */
public final class ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$3$1(ViewSaleInvoiceFragmentV2 fragment) {
        super(0, fragment, ViewSaleInvoiceFragmentV2.class, "printDeliveryReceiptButtonAction", "printDeliveryReceiptButtonAction(Lcom/dorlelia/pos/fragments/salesV2/ViewSaleInvoiceFragmentV2;)V", 0);
    }

    @Override
    public Object invoke() {
        Log.w("ViewSaleInvoice", "The delivery receipt of a completed invoice is not built yet");
        return Unit.INSTANCE;
    }
}
