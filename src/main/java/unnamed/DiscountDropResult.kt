package unnamed

/**
 * An order cart made ready for editing (dropDiscountsFromCartAndRecalculate): the cart, and whether
 * discounts had to be dropped from it.
 */
data class DiscountDropResult(@JvmField val cart: Cart, @JvmField val hadDiscounts: Boolean)
