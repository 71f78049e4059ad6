package unnamed

import com.dorlelia.pos.checkout.payment.PaymentError

/*
 * The integrated payment getter's errors that carry what the terminal answered, beside
 * PaymentError's fixed kinds.
 */

/** The terminal declined the payment; [details] is the decline text to show. */
data class PaymentApproved(val details: String?) : PaymentError(0)

/** The terminal answered with no known outcome; [response] is what it answered. */
data class PaymentUnexpectedResponse(val response: SuccessfulPaymentResponseResult) : PaymentError(0)
