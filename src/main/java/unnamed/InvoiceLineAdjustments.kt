package unnamed

import kotlin.uuid.Uuid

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

/**
 * The kinds of line adjustment that the receipt generator (LocalReceiptGeneratorV2), the checkout
 * line totals (CheckoutSupportUtils) and the refund line screen (InvoiceLineConstraintContent) read
 * on a completed invoice's lines and on the refund lines made from them; each carries the signed
 * amount it made on the line, so a line's net price is its price plus its adjustments' amounts.
 */

/** A coupon's share of the line: the coupon's code and name, and the amount it took off. */
data class CouponAdjustment(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val amount: Money,
) : AdjustmentBase(0)

/** A manual discount given on the line: the amount and the reason code chosen for it, if any. */
data class ManualDiscountAdjustment(
    @JvmField val amount: Money,
    @JvmField val reasonCodeId: Uuid?,
) : AdjustmentBase(0)

/** The difference a manual price override made to the line's price. */
data class PriceOverrideAdjustment(@JvmField val amount: Money) : AdjustmentBase(0)

/** The rounding applied to the line's price. */
data class RoundingAdjustment(@JvmField val amount: Money) : AdjustmentBase(0)

/** A loyalty reward's share of the line: the amount it took off. */
data class LoyaltyDiscountAdjustment(@JvmField val amount: Money) : AdjustmentBase(0)

/** A bundle's share of the line: the amount the bundle price took off. */
data class BundleAdjustment(@JvmField val amount: Money) : AdjustmentBase(0)
