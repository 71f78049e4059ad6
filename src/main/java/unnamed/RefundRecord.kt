package unnamed

import kotlin.uuid.Uuid

/**
 * A refund taken through a CovaPay integration (CovaPayPaymentGetter): the payment method refunded
 * to, the payment's id, the refunded amount and the payment details the refund was taken with.
 */
data class RefundRecord(
    @JvmField val paymentMethodId: Int,
    @JvmField val paymentMethodDescription: String,
    @JvmField val uuid: Uuid,
    @JvmField val amount: DollarValue,
    @JvmField val details: ExcessPayment,
)
