package unnamed

import java.util.UUID

/**
 * A promotion applied to a stored cart, a row of cart_promotion_details (keyed by cart and
 * promotion), with the discount it gave.
 */
data class CartPromotionDetail(
    @JvmField val cartId: UUID,
    @JvmField val name: String,
    @JvmField val promotionId: UUID,
    @JvmField val discountId: UUID,
)
