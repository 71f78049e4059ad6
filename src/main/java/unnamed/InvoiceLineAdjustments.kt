package unnamed

/**
 * The adjustments of a completed invoice line besides its promotions and Springbig redemptions
 * (see AdjustmentBase): a discount and a surcharge, each with its name and the amount it made on
 * the line; a tax and the amount it made; and a zero-rated amount.
 */

/** A discount on the line: its name and the amount it took off the line. */
data class DiscountAdjustment(@JvmField val name: String, @JvmField val respectiveAmount: DollarValue) : AdjustmentBase(0)

/** A surcharge on the line: its name and the amount it added to the line. */
data class SurchargeAdjustment(@JvmField val name: String, @JvmField val respectiveAmount: DollarValue) : AdjustmentBase(0)

/** A tax on the line: the amount it came to on the line. */
data class TaxAdjustment(@JvmField val respectiveAmount: DollarValue) : AdjustmentBase(0)

/** A zero-rated amount on the line. */
data class ZeroRatedAdjustment(@JvmField val amount: DollarValue) : AdjustmentBase(0)
