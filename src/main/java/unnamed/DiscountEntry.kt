package unnamed

import kotlin.uuid.Uuid

/**
 * A cart (v1) promotion applied to the cart: the values of Cart.promotionDetails, keyed by the
 * promotion's id (PromotionIdKey over the id a line's promotion discount, its PartEntry, names; an
 * order's promotions are put so by PaymentMapper). The cart's stored promotion detail rows
 * (CartPromotionDetail, CartMappers.mapEntries) hold it: the promotion's id ([discountId]), its name
 * and the discount it applied ([target]; an order's promotions carry none: the nil id).
 */
data class DiscountEntry(
    @JvmField val discountId: Uuid,
    @JvmField val name: String,
    @JvmField val target: DiscountTarget,
)

/** The discount a cart promotion applied (DiscountEntry.target): its id. */
data class DiscountTarget(@JvmField val id: Uuid)
