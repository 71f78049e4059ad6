/*
 * Handles the answer to a create-customer-account prompt and resumes a suspended caller with the
 * outcome. A true "result" flag starts a coroutine in the given lifecycle scope, which receives
 * the service, the account and the continuation. Any other answer resumes the continuation at once
 * with a UserDecline failure.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Result;

import unnamed.CustomerAccount4;
import unnamed.CustomerAccountService;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentResultListener;
import kotlin.coroutines.Continuation;

public final class CustomerAccountResultListener implements FragmentResultListener {

    public final LifecycleOwner lifecycleOwner;

    public final Continuation continuation;

    public final CustomerAccountService paymentGetter;

    /**
     * Despite its name, this holds the customer account passed to the constructor. It is passed on
     * unchanged to the coroutine started in onFinish's sibling path, onFragmentResult.
     */
    public final CustomerAccount4 coroutineContext;

    public CustomerAccountResultListener(
            LifecycleOwner lifecycleOwner,
            Continuation safeContinuation,
            CustomerAccountService customerAccountService,
            CustomerAccount4 customerAccount) {
        this.lifecycleOwner = lifecycleOwner;
        this.continuation = safeContinuation;
        this.paymentGetter = customerAccountService;
        this.coroutineContext = customerAccount;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // This dereferences requestKey, so a null key throws NullPointerException before the
        // bundle is read.
        requestKey.getClass();
        // Bundle.getBoolean returns false for a missing key, so a bundle without "result" takes
        // the decline path.
        if (result.getBoolean("result")) {
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null,
                    new CustomerAccountRefundPaymentGetter$createCustomerAccountIfNecessary$2$2$1$1$1(paymentGetter, coroutineContext, continuation,
                            null), 3);
        } else {
            Result.Companion companion = Result.Companion;
            RefundFailure.UserDecline userDecline = RefundFailure.UserDecline.INSTANCE;
            // The continuation resumes normally with a CovaResult Failure value, so the waiting
            // caller gets a failure result rather than an exception.
            continuation.resumeWith(new Failure(userDecline));
        }
    }
}
