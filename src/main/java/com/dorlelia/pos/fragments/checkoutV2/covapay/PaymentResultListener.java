/*
 * Turns the result bundle posted by IntegratedPaymentDialog back into a CovaResult. A true success
 * flag rebuilds an IntegratedPaymentSuccess from the string entries; otherwise the failure key
 * selects a PaymentFailure subtype. A success goes through doOnSuccess to a handler built from the
 * PaymentResult and the CompletableDeferred. A failure launches a coroutine in the fragment's
 * lifecycle scope that receives the fragment, the deferred, the failure, the handler, the
 * transaction id and the manual-entry flag.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

import net.elrozo.domain.covaresult.CovaResultKt;
import net.elrozo.domain.refund.RefundType;

import kotlinx.coroutines.CompletableDeferred;
import unnamed.CancelledWithErrorString;
import unnamed.LastFourDigits;
import unnamed.DeclinedWithErrorString;
import unnamed.DispatchLambda4;
import unnamed.ErrorMessageResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.IntegratedPaymentSuccess;
import net.elrozo.domain.covaresult.CovaResult;
import unnamed.PaymentResult;
import unnamed.RefundTypeUtils;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.Unreachable;
import unnamed.CoroutineBuilders;
import androidx.fragment.app.FragmentResultListener;

public final class PaymentResultListener implements FragmentResultListener {
    public final PaymentResult scope;
    /**
     * The same deferred is handed to both the success handler and the failure coroutine.
     */
    public final CompletableDeferred controller;
    public final Fragment fragment;
    public final CovaPayPaymentGetter handler;
    public final UUID transactionId;
    public final boolean manualEntry;

    public PaymentResultListener(PaymentResult scope,
                          CompletableDeferred controller,
                          Fragment fragment,
                          CovaPayPaymentGetter handler,
                          UUID transactionId,
                          boolean manualEntry) {
        this.scope = scope;
        this.controller = controller;
        this.fragment = fragment;
        this.handler = handler;
        this.transactionId = transactionId;
        this.manualEntry = manualEntry;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        CovaResult outcome;
        // getBoolean returns false when the key is absent, so a bundle without the flag takes the
        // failure path.
        if (result.getBoolean("IntegratedPaymentDialogResultSuccess")) {
            String paymentRef = result.getString("IntegratedPaymentDialogPaymentReferenceKey");
            // Missing card details become empty strings and a missing authorized amount becomes
            // zero, while tip and cash back stay null. Amounts are parsed with new BigDecimal, so
            // "25.00" keeps scale 2 and a malformed string throws NumberFormatException.
            String last4 = Objects.toString(result.getString("IntegratedPaymentDialogLast4DigitsKey"), "");
            String cardType = Objects.toString(result.getString("IntegratedPaymentDialogCardTypeKey"), "");
            String authAmountStr = result.getString("IntegratedPaymentDialogAuthorizedAmountKey");
            BigDecimal authAmount = (authAmountStr != null) ? new BigDecimal(authAmountStr) : null;
            String tipAmountStr = result.getString("IntegratedPaymentDialogTipAmountKey");
            BigDecimal tipAmount = (tipAmountStr != null) ? new BigDecimal(tipAmountStr) : null;
            // This is the enum name written by sendSuccessResult, or null when no refund type was
            // sent.
            RefundType refundType = RefundTypeUtils.parse(result.getString("IntegratedPaymentDialogRefundTypeKey"));
            String cashBackStr = result.getString("IntegratedPaymentDialogCashBackAmountKey");
            BigDecimal cashBack = (cashBackStr != null) ? new BigDecimal(cashBackStr) : null;
            IntegratedPaymentSuccess paymentSuccess = new IntegratedPaymentSuccess(
                    paymentRef,
                    new LastFourDigits(last4),
                    cardType,
                    (authAmount != null) ? authAmount : BigDecimal.ZERO,
                    tipAmount,
                    cashBack,
                    refundType
            );
            outcome = new Success(paymentSuccess);
        } else {
            String failureKey = result.getString("IntegratedPaymentDialogResultFailureKey");
            PaymentFailure paymentFailure = null;
            if (failureKey != null) {
                String errorMsg = result.getString("IntegratedPaymentDialogResultFailureMessageKey");
                String message = (errorMsg != null) ? errorMsg : "";
                // The cases must match the strings written by sendFailureResult. For example,
                // "IntegratedPaymentDialogFailure.FailedWithErrorString" with the message "card
                // expired" becomes ErrorMessageResult("card expired"), and a missing message
                // becomes "".
                switch (failureKey) {
                    case "IntegratedPaymentDialogFailure.DeclinedWithErrorString":
                        paymentFailure = new DeclinedWithErrorString(message);
                        break;
                    case "IntegratedPaymentDialogFailure.CancelledWithErrorString":
                        paymentFailure = new CancelledWithErrorString(message);
                        break;
                    case "IntegratedPaymentDialogFailure.ManualCompletionFailureConfirmed":
                        paymentFailure = PaymentFailure.ManualCompletionConfirmed.instance;
                        break;
                    case "IntegratedPaymentDialogFailure.FailedWithErrorString":
                        paymentFailure = new ErrorMessageResult(message);
                        break;
                    default:
                        paymentFailure = null;
                        break;
                }
            }
            // A missing or unrecognized failure key falls back to ManualCompletionConfirmed, so
            // every bundle without the success flag yields some failure.
            if (paymentFailure != null) {
                outcome = new Failure(paymentFailure);
            } else {
                outcome = new Failure(PaymentFailure.ManualCompletionConfirmed.instance);
            }
        }

        // The success handler is attached through doOnSuccess, and failures are dispatched
        // separately by the branch below.
        CovaResultKt.doOnSuccess(outcome, new DispatchLambda4(scope, controller, (byte) 24));

        if (outcome instanceof Failure) {
            Failure f = (Failure) outcome;
            PaymentFailure failure = (PaymentFailure) f.getError();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // Launched in the fragment's lifecycle scope, so the failure handling stops if that
            // lifecycle is destroyed first.
            CoroutineBuilders.launch(
                    lifecycleScope,
                    null,
                    null,
                    new CovaPayPaymentGetter$hookupClosedListeners$1$2$1(fragment, controller, failure, handler, transactionId, manualEntry, null),
                    3
            );
        } else if (outcome instanceof Success) {
            // Do nothing
        } else {
            // unreachable
            Unreachable.fail();
        }
    }
}
