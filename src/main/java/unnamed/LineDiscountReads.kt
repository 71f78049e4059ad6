package unnamed

/*
 * What the cart's discount stages read of a line: the line functions the appliers spread an amount
 * with (LoyaltyCanApplyToLine, LoyaltyLineBalanceAvailable, AlpineIqCanApplyToLine,
 * AlpineIqLineBalanceAvailable, SpringBigLineBalanceAvailable, AppliesToLine,
 * LineAmountAvailableForDiscount). The calculation takes a line's promotions and its manual
 * discount first, then the cart (invoice) discount, then the loyalty rewards, the AlpineIQ
 * discounts and the Springbig rewards (CartCalculationPipeline).
 */

/**
 * Whether the loyalty programs reach the line: stock lines (regular and package-tracked) do; gift
 * cards and non-stock items take no loyalty (as SpringBigLoyaltyCanApplyToLine decides).
 */
fun RecordBase.loyaltyCanApplyToLine(): Boolean = when (this) {
    is RegularEachLineItem, is RegularGram, is BatchTrackedEachLine, is BatchTrackedGram2 -> true
    else -> false
}

/** Whether an AlpineIQ discount reaches the line: as for the loyalty rewards. */
fun alpineIqDiscountCanApplyToLine(line: RecordBase): Boolean = line.loyaltyCanApplyToLine()

/** What the loyalty programs can take off the line: its price less its promotion, manual and cart discounts. */
fun RecordBase.lineLoyaltyBalance(): DollarValue =
    state.amount.minus(CartDiscountCalculator.lineAmountForDiscount(this)).minus(config.cartDiscount?.discountAmount ?: DollarValue.ZERO)

/** What the loyalty programs took off the line so far: its loyalty reward and AlpineIQ shares. */
val RecordBase.appliedLoyalty: DollarValue
    get() = (config.loyaltyDiscounts.filterIsInstance<LoyaltyLineDiscount>().map { it.amount } +
        config.alpineIqDiscounts.filterIsInstance<AlpineIqLineDiscount>().map { it.amount })
        .fold(DollarValue.ZERO) { sum, amount -> sum.plus(amount) }

/** The cart (invoice) discount's view of a line (CartDiscountApplier's line functions). */
object CartDiscountCalculator {
    /** Whether the cart discount reaches the line: every line but a gift card. */
    @JvmStatic
    fun appliesToLine(line: RecordBase): Boolean = line !is IntegratedGiftCard

    /** What the line's own discounts take off it before the cart discount: its promotions (v1 and v2) and its manual discount. */
    @JvmStatic
    fun lineAmountForDiscount(line: RecordBase): DollarValue {
        val config = line.config
        val promotions = config.modifiers.filterIsInstance<ComponentEntry>().fold(DollarValue.ZERO) { sum, entry -> sum.plus(entry.amount) }
        return promotions
            .plus(config.partEntry?.amount ?: DollarValue.ZERO)
            .plus(config.manualDiscount?.discountAmount ?: DollarValue.ZERO)
    }
}
