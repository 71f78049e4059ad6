package unnamed

import kotlin.uuid.Uuid

/**
 * The part of a line's price taken off by a promotion: which promotion, its name and the amount;
 * one of a completed invoice line's adjustments (AdjustmentBase).
 */
data class PromotionAdjustment(
    @JvmField val promotionId: Uuid,
    @JvmField val name: String,
    @JvmField val amount: Money,
) : AdjustmentBase(0)
