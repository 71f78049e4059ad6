package net.elrozo.refunds;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The payment choice's load effect: fetches the original payments a refund can go back to into
 * their state (loadOriginalPaymentsToRefund). LaunchedEffect starts it with the effect's scope and
 * continuation.
 */
public final class ChooseOriginalPaymentToRefundKt$ChooseOriginalPaymentToRefund$1$1 implements Function2 {
    private final Function1 loadPayments;
    private final MutableState payments;

    public ChooseOriginalPaymentToRefundKt$ChooseOriginalPaymentToRefund$1$1(Function1 loadPayments, MutableState payments, Continuation continuation) {
        this.loadPayments = loadPayments;
        this.payments = payments;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return LoadOriginalPaymentsToRefundKt.loadOriginalPaymentsToRefund(loadPayments, payments, (Continuation) continuation);
    }
}
