/*
 * Runs an ACH payment end to end. initializePayment starts the payment, hands the new id to the
 * command's callback and returns that id. pollForPayment then checks the transfer status inside a
 * timeout window. If the window closes before polling ends, the payment is cancelled. A
 * cancellation is still returned as a failure, Cancelled or CancelFailed, so callers never see
 * Success for a payment that timed out.
 */
package net.elrozo.domain.invoice.commands.payments.ach

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import unnamed.AchPaymentCommand
import unnamed.AchPaymentId
import unnamed.AchPaymentResult
import net.elrozo.domain.covaresult.CovaResult
import unnamed.EmailDataService
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IMakeACHCalls
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Starts the asynchronous ACH payment flow dictated by [AchPaymentCommand] and polls for it to
 * be completed. The payment process is limited to [timeout]. If that is exceeded the payment will
 * be cancelled (if possible)
 */
suspend fun getACHPayment(
    cmd: AchPaymentCommand,
    timeout: Duration,
    pollingInterval: Duration,
    maxPollingErrorCount: Int,
    iMakeACHCalls: IMakeACHCalls,
): CovaResult<AchPaymentResult, AchPaymentStatus> {
    // Seeding the chain with Success(Unit) lets initialization and polling be written as one
    // flatMap sequence.
    return Success(Unit)
        .flatMapSuspend { initializePayment(cmd, iMakeACHCalls) }
        .flatMapSuspend { paymentId ->

            val args = withTimeoutOrNull(timeout) {
                // The timeout block's own scope is passed in, so the loop's isActive check ends
                // polling once the timeout cancels the block.
                val payment = pollForPayment(iMakeACHCalls, paymentId, pollingInterval, maxPollingErrorCount, this)
                when (payment) {
                    is Success -> {
                        Success(AchPaymentResult(paymentId.value))
                    }
                    is Failure -> {
                        Failure(payment.value)
                    }
                }
            }

            // The block never yields null itself, so a null here means the timeout elapsed. Only
            // then is a cancel attempted.
            args ?: iMakeACHCalls.cancelPayment(paymentId.value)
                .let {
                    when (it) {
                        is Success -> {
                            Failure(AchPaymentStatus.Cancelled)
                        }
                        is Failure -> {
                            Failure(AchPaymentStatus.CancelFailed)
                        }
                    }
                }
        }
}

/**
 * Starts the ACH payment process and invokes the notify callback from the command
 */
private suspend fun initializePayment(
    cmd: AchPaymentCommand,
    iMakeACHCalls: IMakeACHCalls,
): CovaResult<AchPaymentId, AchPaymentStatus> {
    val makeAchCall = iMakeACHCalls.makeAchCall(
        cmd.merchantAccount,
        cmd.customerAccount,
        cmd.amount.value,
        cmd.subTotalAmount.value,
        cmd.clientId,
        cmd.csrId,
        cmd.invoiceId,
    )
    // The callback fires only when the call succeeded, and it runs before the result is narrowed
    // to the payment id.
    return makeAchCall
        .doOnSuccessSuspending { callbackArgs ->
            val paymentId = AchPaymentId(callbackArgs.paymentIdValue)
            cmd.notifyPaymentId(paymentId, EmailDataService(callbackArgs.receiptEmail))
        }
        .map { callbackArgs -> AchPaymentId(callbackArgs.paymentIdValue) }
}

private suspend fun pollForPayment(
    iMakeACHCalls: IMakeACHCalls,
    paymentId: AchPaymentId,
    pollingInterval: Duration,
    maxPollingErrorCount: Int,
    scope: CoroutineScope,
): CovaResult<AchPaymentPollResult.Completed, AchPaymentStatus> {
    // errorCount is reset only on a terminal status, which also ends the loop. In effect it counts
    // the non-terminal responses.
    var errorCount = 0
    var transferStatus: TransferStatus? = null
    var complete = false
    while (!complete && scope.isActive) {
        transferStatus = iMakeACHCalls.getAchTransferStatus(paymentId)
        when (transferStatus) {
            // These three statuses end polling. Any other status, including a still-pending one,
            // counts toward the error limit.
            TransferStatus.COMPLETE, TransferStatus.REJECTED, TransferStatus.RETURNED -> {
                complete = true
                errorCount = 0
            }
            else -> { errorCount++ }
        }
        // Example: with maxPollingErrorCount 3 and no terminal status, the polls run at 0, one
        // interval and two intervals, and then the loop stops. A limit of zero or less stops the
        // loop after the first poll.
        if (errorCount >= maxPollingErrorCount) {
            complete = true
        }
        if (!complete) {
            // The delay suspends and can be cancelled, so a timeout can interrupt polling between
            // checks.
            delay(pollingInterval)
        }
    }
    // REJECTED, RETURNED and reaching the error limit all produce the same Rejected failure.
    return if (transferStatus == TransferStatus.COMPLETE) {
        Success(AchPaymentPollResult.Completed)
    } else {
        Failure(AchPaymentStatus.Rejected)
    }
}
