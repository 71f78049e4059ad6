/*
 * Holds, fixed at construction, everything the failure follow-up needs and, when the coroutine
 * runs, passes it with the continuation to showIntegratedPaymentFailure. That function waits until
 * the fragment is started, handles the failure, then completes the deferred.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that PaymentResultListener launches in the fragment's lifecycle scope when the integrated
 * payment dialog reports a failure: it shows the failure and completes the payment's deferred
 * (PaymentFailureFollowUpKt.showIntegratedPaymentFailure).
 */
public final class CovaPayPaymentGetter$hookupClosedListeners$1$2$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final Fragment parent;
    /**
     * The deferred the payment getter waits on; the follow-up completes it with Failure, whatever
     * the failure was.
     */
    private final CompletableDeferred deferred;
    /**
     * Chooses the follow-up: a confirmed manual completion shows no dialog, a declined, cancelled
     * or failed payment shows the error dialog.
     */
    private final PaymentFailure failure;
    /**
     * Used only when a confirmed manual completion under Datacap abandons this transaction through
     * the getter's Datacap handler.
     */
    private final CovaPayPaymentGetter cova;
    private final UUID covaPayTransactionId;
    private final boolean isRefund;

    public CovaPayPaymentGetter$hookupClosedListeners$1$2$1(Fragment parent, CompletableDeferred deferred, PaymentFailure failure,
            CovaPayPaymentGetter cova, UUID covaPayTransactionId, boolean isRefund, Continuation<?> completion) {
        this.parent = parent;
        this.deferred = deferred;
        this.failure = failure;
        this.cova = cova;
        this.covaPayTransactionId = covaPayTransactionId;
        this.isRefund = isRefund;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The result is Unit, or the coroutine suspension marker while withStarted waits.
        return PaymentFailureFollowUpKt.showIntegratedPaymentFailure(parent, deferred, failure, cova, covaPayTransactionId, isRefund,
                continuation);
    }
}
