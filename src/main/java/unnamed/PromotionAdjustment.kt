package unnamed

import kotlin.uuid.Uuid

/** The part of a line's price taken off by a promotion: which promotion, its name and the amount. */
data class PromotionAdjustment(
    @JvmField val promotionId: Uuid,
    @JvmField val name: String,
    @JvmField val amount: Money,
)
