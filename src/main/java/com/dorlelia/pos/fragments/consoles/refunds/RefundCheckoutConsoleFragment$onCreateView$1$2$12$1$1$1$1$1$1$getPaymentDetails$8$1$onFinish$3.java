package com.dorlelia.pos.fragments.consoles.refunds;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that PaymentDetailsFetcher.onFinish launches on the main dispatcher once the gift card step
 * has already handed back its details: a further Finish creates the refund from the current refund data
 * (RefundOnFinishKt.refundOnFinish).
 */
public final class RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onFinish$3
        implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final RefundCheckoutConsoleFragment fragment;

    public RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onFinish$3(
            RefundCheckoutConsoleFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return RefundOnFinishKt.refundOnFinish(fragment, continuation);
    }
}
