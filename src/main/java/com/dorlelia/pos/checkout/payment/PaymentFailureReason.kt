package com.dorlelia.pos.checkout.payment

import com.dorlelia.pos.dataservices.ACHGatewayDataService
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ConnectivityIssues
import unnamed.InvoiceDataService

/** Why an ACH payment failed, under the names InitializePaymentCoroutine hands them to the dialog by. */
object PaymentFailureReason {
    @JvmField val Failed: ValidationError = ValidationError.Failed.INSTANCE
    @JvmField val PartnerError: ValidationError = ValidationError.PartnerError.INSTANCE
    @JvmField val ExternalIdTaken: ValidationError = ValidationError.ExternalIdTaken.INSTANCE
    @JvmField val InternalError: ValidationError = ValidationError.InternalError.INSTANCE
}

/**
 * The handler for a failed cancel as the gateway answers it (CancelAchPaymentCoroutine): a used
 * payment link means the customer already paid, no answer means the gateway could not be reached,
 * any other refusal (the gateway's errors are ACHGatewayDataService.PaymentErrorType) is handled as a cancel that did not finish in time.
 */
fun CancelInProgressResultHandler(
    result: ErrorResult<Any?>,
    dialog: ACHPaymentDialog,
): CancelInProgressResultHandler = CancelHandlerClass(
    ErrorResult(
        when (result.error) {
            ACHGatewayDataService.PaymentErrorType.PartnerPayLinkAlreadyUsed -> InvoiceDataService.Completed
            ACHGatewayDataService.PaymentErrorType.Unknown -> ConnectivityIssues
            else -> InvoiceDataService.TimedOut
        }
    ),
    dialog,
)

private typealias CancelHandlerClass = CancelInProgressResultHandler
