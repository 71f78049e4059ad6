package unnamed

import kotlin.uuid.Uuid

/**
 * A discount on a completed sale's line (the elements of LineItem2.discounts): what it took off
 * the line and the name it is shown under. The invoice details row totals them by kind (the line's
 * own manual discount, promotions, and the four invoice-level kinds spread over the lines), and a
 * refund gives each back as the refund discount of its kind (SwitchingLambda case 24).
 */
sealed class SaleLineDiscount {
    abstract val amount: DollarValue
    abstract val name: String
}

/** The line's manual discount, with the reason code the cashier chose. */
data class SaleManualLineDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val reasonId: Uuid?,
) : SaleLineDiscount()

/** The line's share of a manual discount on the whole cart, with its reason code. */
data class SaleManualCartDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val reasonId: Uuid?,
) : SaleLineDiscount()

/** A promotion applied to the line; its name is the promotion's title. */
data class SalePromotionDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val reasonId: Uuid?,
) : SaleLineDiscount() {
    val title: String get() = name
}

/** The line's share of a loyalty points redemption (loyalty reward id [loyaltyId]), with its reason code. */
data class SaleLoyaltyDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val reasonId: Uuid?,
    @JvmField val loyaltyId: Int,
) : SaleLineDiscount()

/** The line's share of an Alpine IQ loyalty redemption (Alpine IQ discount id [loyaltyId]). */
data class SaleAlpineIqDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val loyaltyId: String,
) : SaleLineDiscount()

/** The line's share of a Springbig loyalty offer or reward (Springbig id [loyaltyId]). */
data class SaleSpringBigDiscount(
    override val amount: DollarValue,
    override val name: String,
    @JvmField val loyaltyId: Long,
) : SaleLineDiscount()
