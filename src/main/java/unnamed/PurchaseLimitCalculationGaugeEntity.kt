package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A purchase limit gauge of a stored cart, a row of cart_purchaseLimitCalculationGauges (keyed by
 * cart and index): the amount used against the limit, its unit and titles, and the gauge state's
 * name. CartMappers builds it as PurchaseLimitGaugeEntity.
 */
data class PurchaseLimitCalculationGaugeEntity(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val amountUsed: BigDecimal,
    @JvmField val limit: BigDecimal,
    @JvmField val unit: String,
    @JvmField val fullTitle: String,
    @JvmField val shortTitle: String,
    @JvmField val subtitle: String?,
    @JvmField val gaugeState: String,
)
