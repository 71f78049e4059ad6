package unnamed

import com.dorlelia.pos.checkout.payment.PaymentError

/*
 * The integrated payment getter's errors that carry what the terminal answered, as the kinds that PaymentStateHandler
 * shows (a kind it doesn't know ends in its no-branch failure, so a decline showed nothing).
 */

/** The terminal declined the payment; [details] is the decline text, shown as the error dialog's title. */
fun PaymentApproved(details: String?): PaymentError = PaymentErrorWithMessage(details ?: "")

/** The terminal answered with no known outcome (the payment is voided on it): the payment failed. */
@Suppress("UNUSED_PARAMETER")
fun PaymentUnexpectedResponse(response: SuccessfulPaymentResponseResult): PaymentError = PaymentError.Failed.INSTANCE
