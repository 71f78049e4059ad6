package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.R
import com.dorlelia.pos.models.AuthorizationResult
import com.dorlelia.pos.models.IntegratedPaymentStatus
import unnamed.StringUtils
import unnamed.SuccessfulPaymentResponseResult

/**
 * Only an explicit Decline produces a Declined result with a message; a null result or any other
 * authorization outcome is treated as an unexpected response.
 */
internal fun handleSuccessfulPaymentResponseStatus(status: IntegratedPaymentStatus): SuccessfulPaymentResponseResult {
    if (status.result?.authorizationResult == AuthorizationResult.Decline) {
        val failureType = IntegratedPaymentSuccesfulPaymentResponseFailureType.Declined
        var declineMessage: String? = status.result?.declineMessage
        // fall back to the generic decline text when none was sent
        if (StringUtils.isBlank(declineMessage)) {
            declineMessage = StringUtils.getString(R.string.sales_integrated_payments_declined)
        }
        return SuccessfulPaymentResponseResult(failureType, declineMessage!!)
    }
    val failureType = IntegratedPaymentSuccesfulPaymentResponseFailureType.UnexpectedResponse
    return SuccessfulPaymentResponseResult(failureType)
}
