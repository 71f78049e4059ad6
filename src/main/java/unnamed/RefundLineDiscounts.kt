package unnamed

import kotlin.uuid.Uuid

/**
 * The discounts a refunded line gives back besides the loyalty redemptions (RefundCalculationLine's
 * discounts, next to SpringbigIqRedemption, AlpineIqRedemption2 and LoyaltyRedemption3): the line's
 * manual discount, a promotion on the line, and the line's share of an invoice-level discount.
 */

/** The line's manual discount: the amount it took off, its name and its reason code (none when not given). */
data class LineDiscount(
    @JvmField val amount: DollarValue,
    @JvmField val name: String,
    @JvmField val reasonCode: Uuid?,
) : AbstractNonInstantiableHolder(0)

/** A promotion on the line: the amount it took off and the promotion's name. */
data class LinePromotion(@JvmField val amount: DollarValue, @JvmField val name: String) : AbstractNonInstantiableHolder(0)

/** The line's share of an invoice-level discount: the share, the discount's name and its reason code. */
data class AllocatedInvoiceDiscount(
    @JvmField val amount: DollarValue,
    @JvmField val name: String,
    @JvmField val reasonCode: Uuid?,
) : AbstractNonInstantiableHolder(0)
