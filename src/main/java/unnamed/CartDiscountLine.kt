package unnamed

import kotlin.uuid.Uuid

/**
 * The refund's cart discount row (RefundScreenComponents.showCartDiscountRow): the part of the sale's manual cart
 * discount that goes back with the refunded lines, and the discount's reason code, whose name the row loads.
 */
data class CartDiscountLine(@JvmField val amount: Money, @JvmField val discountId: Uuid?)
