package unnamed

/**
 * A shrunk helper class the first commit's Java calls by this name. Its cart-discount members (the
 * cart discount stage, CartDiscountApplier) stand here; the other callers' members belong beside
 * them.
 */
object CoroutineRunner {
    /** The line without its share of the cart (invoice) discount. */
    @JvmStatic
    fun clearCartDiscount(line: RecordBase): RecordBase = line.copyLine(calculatedDiscounts = line.config.copy(cartDiscount = null))

    /** Whether the cart discount reaches the line (CartDiscountCalculator.appliesToLine). */
    @JvmStatic
    fun isCartDiscountable(line: RecordBase): Boolean = CartDiscountCalculator.appliesToLine(line)

    /** What the line's own discounts take off it before the cart discount (its promotions and manual discount). */
    @JvmStatic
    fun priorDiscounts(line: RecordBase): DollarValue = CartDiscountCalculator.lineAmountForDiscount(line)

    /**
     * A cart AlpineIQ discount's row in the checkout cart's list (RewardItemContent kind 1): its name and amount in a
     * subtotal row, as the loyalty reward rows beside it (kind 0).
     */
    @JvmStatic
    fun showDiscountRow(discount: AlpineIqDiscount2, composer: androidx.compose.runtime.Composer, changed: Int) =
        CheckoutCartContentV2ViewKt.SubtotalRow(discount.name, discount.amount, "AlpineIqDiscountValue", "AlpineIqDiscountName", null, composer, 0, 16)
}
