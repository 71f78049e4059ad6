package com.dorlelia.pos.fragments.consoles.refunds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that PaymentDetailsFetcher.onSkip launches on the main dispatcher before the gift card step
 * has handed back its details: it asks whether to skip the gift card (the confirmation dialog that answers under
 * SKIP_GIFT_CARD_REQUEST_KEY, SkipGiftCardConfirmationKt.showSkipGiftCardConfirmation).
 */
public final class RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RefundCheckoutConsoleFragment fragment;

    public RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$1(
            RefundCheckoutConsoleFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SkipGiftCardConfirmationKt.showSkipGiftCardConfirmation(fragment);
        return Unit.INSTANCE;
    }
}
