package com.dorlelia.pos.dataservices.refunds

import java.math.BigDecimal
import unnamed.CompletedInvoice

/**
 * A refund calculation as RefundsDataService.calculateRefund answers it: the id the caller gave the
 * request, the total of the refunded lines, the sale's refundable payments split into the cash ones
 * and the electronic ones, and the backend's [calculation] itself (its lines, taxes, discounts and
 * payments), which the refund flow maps onto the sale (CalculateRefunds).
 */
data class RefundCalculationResult(
    val requestId: String,
    val refundsTotal: BigDecimal,
    val refundableCashPayments: List<RefundablePayment>,
    val refundableElectronicPayments: List<RefundablePayment>,
    val calculation: RefundCalculationResponse,
)

/** Why a refund calculation failed (RefundsDataService.mapRequestFailure). */
sealed class RefundCalculationError {
    /** No network. */
    object NetworkError : RefundCalculationError()

    /** The request timed out. */
    object TimeoutError : RefundCalculationError()

    /** The backend answered 412: the sale changed since the version the refund was calculated for. */
    object OutdatedInvoiceVersion : RefundCalculationError()

    /** The backend answered another failing status. */
    object ServiceError : RefundCalculationError()

    /** The backend's answer could not be read as a calculation. */
    object ResponseDeserializationError : RefundCalculationError()
}

/**
 * How a payment's money goes back: as physical currency (cash and other physical tenders), as an
 * electronic payment (cards, the integrated processors, online payments), or otherwise (onto a
 * customer account or a gift card, or a payment kind the backend does not name).
 */
enum class PaymentType {
    Physical,
    Electronic,
    Other,
}

/** One of the sale's payments that the refund can still go back to, as the calculation gives it. */
data class RefundablePayment(val refundablePayment: RefundCalculationPaymentToRefund)

/** How this payment's money goes back (see [PaymentType]). */
internal val RefundCalculationPaymentToRefund.type: PaymentType
    get() = when (Type) {
        RefundablePaymentType.PhysicalCurrency,
        RefundablePaymentType.OtherPhysicalCurrency -> PaymentType.Physical

        RefundablePaymentType.IntegratedCard,
        RefundablePaymentType.CovaPayAdyen,
        RefundablePaymentType.CovaPayAdyenOnline,
        RefundablePaymentType.CovaPayDatacap,
        RefundablePaymentType.CovaPayStronghold,
        RefundablePaymentType.CovaPayBreeo,
        RefundablePaymentType.CovaPayCashlessATM,
        RefundablePaymentType.NonIntegratedCard,
        RefundablePaymentType.Online -> PaymentType.Electronic

        RefundablePaymentType.CustomerAccount,
        RefundablePaymentType.IntegratedGiftCard,
        RefundablePaymentType.Unknown -> PaymentType.Other
    }

/** The total of the calculation's refunded lines (the sum of their dollar amounts). */
internal val RefundCalculationResponse.totalOfLines: BigDecimal
    get() = LineItems.fold(BigDecimal.ZERO) { sum, line -> sum.add(line.LineDollarAmountToRefund) }

/**
 * The payments of [invoice] (the sale the calculation is of) that the refund can go back to: those of
 * the calculation that still have an amount available to refund, in the calculation's order.
 */
@Suppress("UNUSED_PARAMETER")
internal fun calculateRefundablePayments(
    calculation: RefundCalculationResponse,
    invoice: CompletedInvoice,
): List<RefundablePayment> =
    calculation.Payments
        .filter { it.NetAmountAvailableToRefund.signum() > 0 }
        .map { RefundablePayment(it) }
