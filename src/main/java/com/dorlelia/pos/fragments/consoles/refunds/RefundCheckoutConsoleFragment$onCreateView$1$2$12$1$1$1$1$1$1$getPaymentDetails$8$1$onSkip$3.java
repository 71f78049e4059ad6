package com.dorlelia.pos.fragments.consoles.refunds;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that PaymentDetailsFetcher.onSkip launches on the main dispatcher once the gift card step
 * has already handed back its result: skipping then still creates the refund (SkipGiftCardRefundKt.refundOnSkip).
 */
public final class RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$3
        implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final RefundCheckoutConsoleFragment fragment;

    public RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$3(
            RefundCheckoutConsoleFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return SkipGiftCardRefundKt.refundOnSkip(fragment, continuation);
    }
}
