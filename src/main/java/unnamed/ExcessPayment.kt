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
)
