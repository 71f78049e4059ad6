package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService
import java.math.BigDecimal
import java.util.UUID
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundResponse
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import unnamed.AdyenOnlinePayment
import unnamed.CompanyId
import unnamed.ExcessPayment
import unnamed.FailureState
import unnamed.IntegratedPaymentSuccess
import unnamed.LastFourDigits
import unnamed.LocationId

/** The company's number, as the CovaPay refunds send it. */
internal val CompanyId.id: Int get() = value

/** The location's number, as the CovaPay refunds send it. */
internal val LocationId.id: Int get() = value

/**
 * A Datacap refund at the terminal (CovaPayPaymentGetter's refund branch): the refund is created
 * and, while the terminal still has it pending, its status is polled until it settles; the
 * created refund record (null when none was decoded) and the outcome.
 */
internal suspend fun CovaPayDatacapDataService.createRefundAndPoll(
    merchantId: Int,
    locationId: Int,
    refundId: UUID,
    originalPosReferenceNumber: String,
    amount: BigDecimal
) = createRefund(merchantId, locationId, refundId, originalPosReferenceNumber, amount)

/**
 * A settled Datacap refund as the checkout takes an integrated payment: the refund's transaction
 * id as its reference, the card the terminal refunded to (type and last digits, when the refund
 * record gave them) and the amount the terminal authorized (the amount asked for when no record
 * was decoded). A refund that did not settle stays the failure its state names.
 */
internal fun CovaResult<Unit, PaymentState>.asRefundPayment(
    record: DatacapRefundResponse?,
    refundId: UUID,
    amount: BigDecimal
): CovaResult<IntegratedPaymentSuccess, PaymentState> = map {
    IntegratedPaymentSuccess(
        refundId.toString(),
        record?.Last4Digits?.let(::LastFourDigits),
        record?.CardType ?: "",
        record?.AuthorizedAmount ?: amount,
        null,
        null,
        null
    )
}

/**
 * The online Adyen payment built with the compiled constructor's trailing marker argument (always
 * null; it only selected the default-arguments constructor): the payment of the given values.
 */
internal fun AdyenOnlinePayment(
    index: Int,
    code: String,
    label: String,
    text: String,
    settings: ExcessPayment,
    @Suppress("UNUSED_PARAMETER") marker: Any?
): AdyenOnlinePayment = AdyenOnlinePayment(index, code, label, text, settings)

/**
 * A cashless ATM (TFI) payment's final response as the checkout takes an integrated payment: a
 * "Completed" payment is, as the first commit maps a TFI response (DispatchLambda2 kind 5), its
 * reference ("" when none), card digits ("0000" when none) and type ("" when none), the purchase
 * (the cash total less the tip, each 0 when missing) and the tip; any other final status fails
 * with the ATM's message.
 */
internal fun CovaResult<CashlessATMPaymentResponse, PaymentState>.asIntegratedPayment(): CovaResult<IntegratedPaymentSuccess, PaymentState> = flatMap { response ->
    if (response.PaymentStatus == "Completed") {
        val tip = response.Tip ?: BigDecimal.ZERO
        CovaResult.Success(
            IntegratedPaymentSuccess(
                response.ExternalPaymentReference ?: "",
                LastFourDigits(response.Last4Digits ?: "0000"),
                response.CardType ?: "",
                (response.TotalCashAmount ?: BigDecimal.ZERO).subtract(tip),
                tip,
                null,
                null
            )
        )
    } else {
        CovaResult.Failure(FailureState(response.Msg ?: response.PaymentStatus))
    }
}
