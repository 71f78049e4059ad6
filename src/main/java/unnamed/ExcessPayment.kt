package unnamed

import kotlin.uuid.Uuid

/**
 * The details every payment carries (see CartMappers.toExcessPayment and
 * PaymentMapper.buildPaymentDetails): amount and tip, what became of an amount over the balance
 * (NoneType, ChangeDueType or CashBack), when and in which order it was taken, its method and id,
 * whether it was voided, and the rounding and fee amounts when there are any.
 */
data class ExcessPayment(
    @JvmField val amount: DollarValue,
    @JvmField val tipAmount: DollarValue?,
    @JvmField val excessPayment: Any,
    @JvmField val createdAt: OffsetInstant,
    @JvmField val referenceId: Uuid?,
    @JvmField val sequence: Int,
    @JvmField val paymentMethod: String,
    @JvmField val paymentId: Uuid,
    @JvmField val voided: Boolean,
    @JvmField val roundingAmount: DollarValue?,
    @JvmField val feeAmount: DollarValue?,
) {
    /** Whether the payment may go above the balance (the stored row's allowOverPayment, held as [voided]). */
    @JvmField val overridden: Boolean = voided

    /** The most the payment may take (the stored row's maxPositiveTransactionAmount, held as [roundingAmount]); null: no limit. */
    @JvmField val remaining: DollarValue? = roundingAmount

    /** The user who took the payment (the stored row's takenByUser, held as [sequence]), as the sale record's TakenByUserId. */
    @JvmField val code: Int? = sequence

    companion object {
        /**
         * The Java callers' copy (PaymentPlanner): bits of mask keep the payment's own amount (1),
         * tip (2), excess (4) and each later field (the next powers of two) instead of the
         * arguments; the fields after the excess have no argument and are always kept.
         */
        @JvmStatic
        fun copy(payment: ExcessPayment, amount: DollarValue?, tipAmount: DollarValue?, excessPayment: Any?, mask: Int): ExcessPayment =
            payment.copy(
                amount = if (mask and 1 != 0) payment.amount else amount!!,
                tipAmount = if (mask and 2 != 0) payment.tipAmount else tipAmount,
                excessPayment = if (mask and 4 != 0) payment.excessPayment else excessPayment!!,
            )
    }
}
