package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import kotlin.uuid.Uuid

/**
 * The ACH payment dialog's start request (InitializePaymentCoroutine's form): the payer's names and
 * phone, the receipt email, the receipt number the payment is taken for ([externalId]), the amount,
 * the customer, and [notify], which receives the started payment's id and receipt email.
 */
fun AchPaymentCommand(
    firstName: String,
    lastName: String,
    phone: RoutingNumber,
    email: String?,
    externalId: String,
    amount: DollarValue,
    partnerUserId: Uuid?,
    notify: (AchPaymentId, EmailDataService) -> Unit,
): AchPaymentCommand = AchPaymentCommandClass(firstName, lastName, phone, email, externalId, amount, partnerUserId, notify)

private typealias AchPaymentCommandClass = AchPaymentCommand

/** Why the ACH gateway was not asked to start a payment: the first field of the form that fails. */
enum class ValidationError {
    InvalidEmail,
    InvalidPhone,
    MissingFirstName,
    MissingLastName,
    MissingPhone,
    MissingExternalId,
}

/** A start request refused before it reached the gateway, with the field check that failed. */
data class ErrorWrapper(val errors: ValidationError)

/** Fragment results sent back to the fragment manager a dialog was shown in. */
object DialogResults {
    @JvmStatic
    fun sendResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.setFragmentResult(requestKey, result)
    }
}

/** The ACH gateway under the name the payment dialog starts payments through. */
class DefaultPaymentsApiProvider(@JvmField val api: PaymentGateway)

/** The ACH payment dialog's cancel service: the gateway a started payment is cancelled at. */
class CancelACHPayments(@JvmField val target: PaymentGateway)

/**
 * Why cancelling a started ACH payment failed, as the payment dialog handles it: the payment was
 * already completed (its link was used), the gateway did not answer in time, or it could not be
 * reached ([ConnectivityIssues]).
 */
sealed class InvoiceDataService {
    object Completed : InvoiceDataService()
    object TimedOut : InvoiceDataService()
}

/** The gateway could not be reached to cancel a payment. */
object ConnectivityIssues : InvoiceDataService()
