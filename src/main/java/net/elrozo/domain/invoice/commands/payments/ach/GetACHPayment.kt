package net.elrozo.domain.invoice.commands.payments.ach

import com.dorlelia.pos.dataservices.ACHGatewayDataService
import kotlinx.coroutines.delay
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AchPaymentCommand
import unnamed.AchPaymentId
import unnamed.EmailDataService
import unnamed.ErrorWrapper
import unnamed.InitializationFailed
import unnamed.PaymentGateway
import unnamed.ValidationError

/** A start of an ACH payment, failed or not. */
abstract class InitializationResult(marker: Int) {
    /** The failure's kind (an [AchPaymentStatus]); null when this is no [InitializationFailed]. */
    val initializationErrorType: AchPaymentStatus?
        get() = (this as? InitializationFailed)?.initializationError as? AchPaymentStatus
}

/** An ACH payment the customer completed: its id at the gateway. */
data class AchPaymentStarted(val paymentId: String)

private val EMAIL = Regex("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")

/**
 * Takes an ACH payment: checks the request's fields, starts the payment at [initiatePayment] (the
 * customer gets a link to pay through), hands the payment's id and receipt email to the command's
 * notify, then asks [dataService] for the payment's status every [delayMillis] until it is paid,
 * failed or cancelled. [retries] status requests failing in a row end in a communication error.
 * Errors: [ErrorWrapper] (a field check), [InitializationFailed] (the start was refused) or an
 * [AchTransferStatus].
 */
suspend fun getACHPayment(
    param: AchPaymentCommand,
    initiatePayment: PaymentGateway,
    delayMillis: Long,
    retries: Int,
    dataService: PaymentGateway,
): CovaResult<AchPaymentStarted, Any> {
    val email = param.email
    // Checks run in order; only the first failure is reported and the gateway is not asked.
    val invalid = when {
        param.firstName.isBlank() -> ValidationError.MissingFirstName
        param.lastName.isBlank() -> ValidationError.MissingLastName
        param.phoneNumber.value.isBlank() -> ValidationError.MissingPhone
        param.phoneNumber.value.trim().length != 10 -> ValidationError.InvalidPhone
        param.receiptNumber.isBlank() -> ValidationError.MissingExternalId
        email != null && email.isNotBlank() && !EMAIL.matches(email) -> ValidationError.InvalidEmail
        else -> null
    }
    if (invalid != null) return Failure(ErrorWrapper(invalid))

    val link = when (val started = initiatePayment.initializePayment(
        param.firstName, param.lastName, param.phoneNumber, param.receiptNumber, param.amount, param.customerId
    )) {
        is Success -> started.value
        is Failure -> return Failure(InitializationFailed(initializationStatus(started.error)))
    }
    val paymentId = AchPaymentId(link.covaPaylinkId)
    param.notifyPaymentId.invoke(paymentId, EmailDataService(email))

    var failures = 0
    while (true) {
        delay(delayMillis)
        when (val status = dataService.getPaymentStatus(paymentId.value)) {
            is Failure -> {
                failures++
                if (failures >= retries) return Failure(AchTransferStatus.CommunicationError)
            }
            is Success -> {
                failures = 0
                when (status.value.status) {
                    ACHGatewayDataService.PaymentStatus.Paid -> return Success(AchPaymentStarted(paymentId.value))
                    ACHGatewayDataService.PaymentStatus.Failed -> return Failure(AchTransferStatus.Failed)
                    ACHGatewayDataService.PaymentStatus.Cancelled -> return Failure(AchTransferStatus.Cancelled)
                    else -> Unit
                }
            }
        }
    }
}

/** The start's failure kind for the gateway's error (ErrorMapper's kinds). */
private fun initializationStatus(error: Any?): AchPaymentStatus = when (error) {
    ACHGatewayDataService.PaymentErrorType.PartnerApiError -> AchPaymentStatus.PartnerError
    ACHGatewayDataService.PaymentErrorType.ValueTaken,
    ACHGatewayDataService.PaymentErrorType.PartnerPayLinkAlreadyUsed -> AchPaymentStatus.ExternalIdTaken
    ACHGatewayDataService.PaymentErrorType.CovaInternalError -> AchPaymentStatus.InternalError
    ACHGatewayDataService.PaymentErrorType.Failed -> AchPaymentStatus.Failed
    else -> AchPaymentStatus.Error
}
