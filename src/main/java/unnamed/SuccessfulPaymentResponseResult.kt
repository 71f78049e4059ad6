package unnamed

import com.dorlelia.pos.gateways.sales.IntegratedPaymentSuccesfulPaymentResponseFailureType

/**
 * A payment terminal's response that is not an approval (handleSuccessfulPaymentResponseStatus
 * builds it): why it failed and, for a decline, the text to show (the terminal's or the generic one).
 */
data class SuccessfulPaymentResponseResult(
    val failureType: IntegratedPaymentSuccesfulPaymentResponseFailureType,
    val details: String? = null,
)
