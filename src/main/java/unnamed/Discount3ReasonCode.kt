package unnamed

import kotlin.uuid.Uuid

/** The id of the discount reason the cart discount was given with, whichever kind it is. */
fun Discount3.reasonCodeId(): Uuid = when (this) {
    is DollarDiscount -> discountId
    is PercentDiscount -> discountId
}
