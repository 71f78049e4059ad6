package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.R
import com.dorlelia.pos.models.AuthorizationResult
import com.dorlelia.pos.models.IntegratedPaymentStatus
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.IntegratedPaymentDetails
import unnamed.IntegratedPaymentResponse
import unnamed.StringUtils
import unnamed.SuccessfulPaymentResponseResult

/**
 * Turns the payment the integrated payment dialog reports (the terminal's final status for the
 * request) into the gateway's response: an approved (or partly approved) authorization is the
 * payment taken; anything else is a failure, and a response that is neither an approval nor a
 * decline is voided on the terminal, as the gateway does for a payment it could not process.
 */
class IntegratedPaymentHelper(private val voidPayment: suspend (Long, UUID) -> Unit) {

    suspend fun processPaymentResponse(
        request: IntegratedPaymentDetails,
        requestId: UUID,
        transactionId: Long,
    ): CovaResult<IntegratedPaymentResponse, SuccessfulPaymentResponseResult> {
        val result = request.status.Result
        if (result != null && result.authorizationResult != AuthorizationResult.Decline) {
            return Success(IntegratedPaymentResponse(request, transactionId))
        }
        return handleSuccessfulPaymentResponse(request, requestId)
    }

    private suspend fun handleSuccessfulPaymentResponse(
        request: IntegratedPaymentDetails,
        requestId: UUID,
    ): CovaResult<IntegratedPaymentResponse, SuccessfulPaymentResponseResult> {
        val failure = handleSuccessfulPaymentResponseStatus(request.status)
        if (failure.failureType == IntegratedPaymentSuccesfulPaymentResponseFailureType.UnexpectedResponse) {
            voidPayment(request.terminalId, requestId)
        }
        return Failure(failure)
    }

/**
 * Only an explicit Decline produces a Declined result with a message; a null result or any other
 * authorization outcome is treated as an unexpected response.
 */
internal fun handleSuccessfulPaymentResponseStatus(status: IntegratedPaymentStatus): SuccessfulPaymentResponseResult {
    if (status.Result?.authorizationResult == AuthorizationResult.Decline) {
        val failureType = IntegratedPaymentSuccesfulPaymentResponseFailureType.Declined
        var declineMessage: String? = status.Result?.declineMessage
        // fall back to the generic decline text when none was sent
        if (StringUtils.isBlank(declineMessage)) {
            declineMessage = StringUtils.getString(R.string.sales_integrated_payments_declined)
        }
        return SuccessfulPaymentResponseResult(failureType, declineMessage!!)
    }
    val failureType = IntegratedPaymentSuccesfulPaymentResponseFailureType.UnexpectedResponse
    return SuccessfulPaymentResponseResult(failureType)
}
}
