/*
 * Validates an ACH payment command, registers it with the gateway, then polls the gateway until
 * the payment completes, fails, or runs out of pending attempts or time. The first failing
 * validation check becomes the result, and the gateway is not called. A successful registration
 * yields a payment id, which is passed to the polling loop. The loop runs inside a
 * withTimeoutOrNull block bounded by timeoutMilliseconds. Each stage reports failure as a Failure
 * value carrying a status object.
 */
package net.elrozo.domain.invoice.commands.payments.ach

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import unnamed.AchPaymentCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PaymentError
import unnamed.PaymentGateway
import unnamed.RejectedPayment
import unnamed.Result
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ValidationError
import unnamed.ValidationFailure

suspend fun getACHPayment(
    command: AchPaymentCommand,
    delayMilliseconds: Long,
    timeoutMilliseconds: Long,
    numAttempts: Int,
    gateway: PaymentGateway
): Result<AchReturnStatus, Any> {

    // The recording step runs only on success. Any gateway failure is replaced by
    // AchRegisterPaymentStatus.Failed, which drops its detail, and on success the id is taken out
    // through ResultMapper::payload.
    suspend fun initializePayment(command: AchPaymentCommand, gateway: PaymentGateway): Result<String, Any> =
        gateway.initializePayment(
            command.firstName, command.lastName,
            command.phoneNumber, command.receiptNumber, command.amount, command.customerId
        )
            .doOnSuccessSuspending { payment.recordPaymentInitialized(command.receiptNumber, it) }
            .mapError { AchRegisterPaymentStatus.Failed }
            .map(ResultMapper::payload)

    // Waits delayMilliseconds before every status request, so the first query comes only after one
    // full delay. Terminal statuses return at once, while Processing responses and counted Pending
    // responses go round the loop again.
    suspend fun PaymentGateway.pollForPayment(
        paymentId: String,
        delayMilliseconds: Long,
        numAttempts: Int,
        coroutineScope: CoroutineScope
    ): Result<AchReturnStatus, Any> {
        // Counts the pending responses seen so far
        var attempts = 0
        // The scope passed in is the withTimeoutOrNull block's scope, so the loop stops once that
        // timeout cancels it.
        while (coroutineScope.isActive) {
            delay(delayMilliseconds)
            when (val response = getPaymentStatus(paymentId)) {
                is Failure -> when (response.error) {
                    AchSettlementStatus.Failed -> return Failure(AchTransferStatus.Failed)
                    AchSettlementStatus.Declined -> return Failure(AchTransferStatus.Declined)
                    // Unlike the other failure statuses, which are returned bare, Unavailable is
                    // wrapped in PaymentError.
                    AchSettlementStatus.Unavailable -> return Failure(
                        PaymentError(AchRegisterPaymentStatus.Unavailable)
                    )
                    AchSettlementStatus.Pending -> {
                        // Pending responses are counted before the check, so with numAttempts = 3
                        // the fifth pending response ends in Timeout. Processing responses never
                        // count toward the limit.
                        if (attempts > numAttempts) return Failure(AchTransferStatus.Timeout)
                        attempts++
                    }
                }

                is Success -> when (val result = response.value) {
                    is RejectedPayment -> return Failure(
                        when (result.status) {
                            AchAuthorizationStatus.Declined -> AchTransferStatus.Declined
                            AchAuthorizationStatus.Returned -> AchTransferStatus.Returned
                        }
                    )
                    is AchReturnStatus.Completed -> return Success(result)
                    is AchReturnStatus.Processing -> Unit
                }
            }
        }
        // Reached only when the loop condition finds the scope inactive without a cancellation
        // having been thrown inside the loop.
        return Failure(AchTransferStatus.Timeout)
    }

    val email = command.email
    // The checks run in order, so only the first rule that fails is reported.
    val validation = when {
        command.firstName.isBlank() -> Failure(ValidationFailure(ValidationError.MissingFirstName))
        command.lastName.isBlank() -> Failure(ValidationFailure(ValidationError.MissingLastName))
        // Only the trimmed length is checked, so " 555-123456 " trims to ten characters and passes
        // even though it contains a hyphen.
        command.phoneNumber.value.trim().length != 10 ->
            Failure(ValidationFailure(ValidationError.InvalidPhoneNumber))
        command.receiptNumber.isBlank() -> Failure(ValidationFailure(ValidationError.MissingReceiptNumber))
        // Zero and negative amounts are rejected, while 0.01 passes.
        command.amount.value <= BigDecimal.ZERO -> Failure(ValidationFailure(ValidationError.InvalidAmount))
        email != null && !email.isBlank() &&
            !Regex("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")
                .matches(email) -> Failure(ValidationFailure(ValidationError.InvalidEmail))
        else -> Success(Unit)
    }

    // The chain stops at the first Failure, and polling uses the id returned by initialization.
    return validation
        .flatMapSuspend { initializePayment(command, gateway) }
        .flatMapSuspend { paymentId ->
            withTimeoutOrNull(timeoutMilliseconds) {
                // The timeout bounds the whole polling loop. On expiry, the cancellation surfaces
                // at delay and withTimeoutOrNull yields null, which becomes Timeout.
                gateway.pollForPayment(
                    paymentId,
                    delayMilliseconds,
                    numAttempts,
                    this
                )
            } ?: Failure(AchTransferStatus.Timeout)
        }
}
