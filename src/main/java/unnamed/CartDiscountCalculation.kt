package unnamed

/**
 * The derived state of the refund cart column (RefundScreenComponents.showCheckoutCartColumn, kind 10): the refund's
 * cart discount row, none without a calculation or when no manual cart discount goes back.
 */
class CartDiscountCalculation(
    @JvmField val calculation: RefundCalculation?,
    @JvmField val kind: Byte,
) : () -> CartDiscountLine? {
    override fun invoke(): CartDiscountLine? = calculation?.cartDiscount
}
