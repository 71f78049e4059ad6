/*
 * Requests an integrated card payment for the receipt and amount given, then reports the outcome
 * back through the dialog. The status is reset to Idle, the suspending payment call runs, and each
 * result is delivered through sendSuccessResult or sendFailureResult once the lifecycle is at
 * least STARTED. Failure errors map to distinct result types, while four fixed states only reset
 * the dialog.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import java.math.BigDecimal
import java.util.UUID
import unnamed.Declined
import unnamed.DeclinedWithErrorString
import unnamed.ErrorMessageResult
import unnamed.ErrorState
import unnamed.CancelledWithErrorString as ErrorWithMessage
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import net.elrozo.domain.covaresult.CovaResult.Success

internal suspend fun IntegratedPaymentDialog.initializePaymentFlow(
    receiptNumber: String,
    covaPayTransactionId: UUID,
    paymentAmount: BigDecimal,
    isRefund: Boolean,
    isManualEntry: Boolean,
    isOnlinePayment: Boolean
) {
    // Each run starts from Idle before the suspending request; nothing else in this function
    // updates the status.
    viewModel.paymentStatus.value = CovaPayStatus.Idle
    // The view model's originalPaymentReference is the only input not taken from this function's
    // parameters.
    val result =
        iGetCovaPayPayments.getIntegratedPayment(
            receiptNumber,
            covaPayTransactionId,
            paymentAmount,
            isRefund,
            isManualEntry,
            isOnlinePayment,
            viewModel.originalPaymentReference)

    when (result) {
        is Success -> {
            // withStateAtLeast suspends until STARTED and then runs the block; if the lifecycle is
            // destroyed first it throws instead.
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                sendSuccessResult(result.value)
            }
        }
        is Failure -> {
            when (val failure = result.error) {
                is ErrorState -> {
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        sendFailureResult(ErrorWithMessage(failure.errorMessage))
                    }
                }
                is FailureState -> {
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        sendFailureResult(ErrorMessageResult(failure.errorMessage))
                    }
                }
                is Declined -> {
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        sendFailureResult(DeclinedWithErrorString(failure.errorMessage))
                    }
                }
                // These four states send no result and only call resetState.
                PaymentState.Idle.instance,
                PaymentState.Failed.instance,
                PaymentState.Completed.instance,
                PaymentState.Cancelled.instance -> {
                    resetState()
                }
                // Processing ends with the same ManualCompletionConfirmed failure that
                // ManualCompletionFail sends.
                PaymentState.Processing.instance -> {
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        sendFailureResult(PaymentFailure.ManualCompletionConfirmed.instance)
                    }
                }
            }
        }
    }
}
