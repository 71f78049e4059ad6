package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A looping purchase history amount of a stored cart, a row of cart_loopingPurchaseHistories (keyed
 * by cart and index): the period, the field it counts and the amount. Like its traceability
 * siblings it takes the cart id last.
 */
data class LoopingPurchaseHistoryEntity(
    @JvmField val index: Int,
    @JvmField val period: String,
    @JvmField val field: String,
    @JvmField val amount: BigDecimal,
    @JvmField val cartId: UUID,
)
