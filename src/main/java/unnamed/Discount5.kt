package unnamed

import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * An AlpineIQ discount applied to a stored cart, a row of cart_alpineIqAppliedDiscounts (keyed by
 * cart and index).
 */
data class Discount5(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val alpineIqId: String,
    @JvmField val name: String,
    @JvmField val redemptionId: String,
    @JvmField val value: BigDecimal,
    @JvmField val appliedTime: Instant,
    @JvmField val discountType: String,
    @JvmField val discountAmount: BigDecimal?,
    @JvmField val pointsUsed: BigDecimal,
)
