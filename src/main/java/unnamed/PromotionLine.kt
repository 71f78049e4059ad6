package unnamed

import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * One active promotion as the cart prices with it (ActivePromotionsMapper, TaskDispatcher2): its
 * id, the name shown for it (label), its pricing rule, the cart and line conditions it applies
 * under, when it was created, and whether it is shown in the app.
 */
data class PromotionLine(
    @JvmField val id: Uuid,
    @JvmField val label: String,
    @JvmField val rule: Any,
    @JvmField val cartCondition: Any?,
    @JvmField val lineCondition: Any?,
    @JvmField val createdAt: Instant,
    @JvmField val isVisibleAtUI: Boolean,
) {
    /*
     * The promotion cache's names for the same fields (PromotionsCache.updateCache stores them so):
     * the stored creation time is what it keeps as the external id.
     */
    val name: String get() = label
    val discountRule: DiscountRule get() = rule as DiscountRule
    val cartConditions: CartConditionHolder? get() = cartCondition as CartConditionHolder?
    val lineConditions: LineConditionHolder? get() = lineCondition as LineConditionHolder?
    val enabled: Boolean get() = isVisibleAtUI
    val externalId: Instant get() = createdAt
}
