/*
 * Carries the dialog and the six payment values, captured when the launch is made. When the
 * coroutine runs, it passes them with the continuation to initializePaymentFlow and returns that
 * call's result: Unit, or the suspension marker. Because the values are copied at construction, a
 * later change to the view model's fields does not reach a flow already running.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import java.math.BigDecimal;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that IntegratedPaymentDialog.onCreateDialog launches in its lifecycle
 * scope once the six payment values are present: it runs the dialog's payment flow
 * (initializePaymentFlow) with them.
 */
public final class IntegratedPaymentDialog$initializePayment$1$1$1$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final IntegratedPaymentDialog dialog;
    private final String receiptNumber;
    private final UUID covaPayTransactionId;
    private final BigDecimal paymentAmount;
    /**
     * Primitive booleans: the view model's nullable flags must be non-null by the time this block
     * is built.
     */
    private final boolean isRefund;
    private final boolean isManualEntry;
    private final boolean isOnlinePayment;

    public IntegratedPaymentDialog$initializePayment$1$1$1$1$1$1$1(IntegratedPaymentDialog dialog, String receiptNumber,
            UUID covaPayTransactionId, BigDecimal paymentAmount, boolean isRefund, boolean isManualEntry,
            boolean isOnlinePayment, Continuation<?> completion) {
        this.dialog = dialog;
        this.receiptNumber = receiptNumber;
        this.covaPayTransactionId = covaPayTransactionId;
        this.paymentAmount = paymentAmount;
        this.isRefund = isRefund;
        this.isManualEntry = isManualEntry;
        this.isOnlinePayment = isOnlinePayment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Nothing here catches failures; an exception from the flow propagates to the coroutine
        // launched in the dialog's lifecycle scope.
        return IntegratedPaymentDialogPaymentFlowKt.initializePaymentFlow(dialog, receiptNumber, covaPayTransactionId,
                paymentAmount, isRefund, isManualEntry, isOnlinePayment, continuation);
    }
}
