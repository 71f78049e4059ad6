package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * One purchase-limit gauge as the gauge provider computes it (a GaugeRow's; LineItemUtils.toGauges hands it
 * to the cart's calculation, RefundState.entries, as a GaugeItem): the amount used
 * and the limit, both rounded to the unit's digits, the unit, the gauge's description, title and
 * summary lines, and where the used amount stands against the limit.
 */
data class GaugeEntry(
    @JvmField val amountUsed: BigDecimal,
    @JvmField val purchaseLimit: BigDecimal,
    @JvmField val unit: String,
    @JvmField val description: String?,
    @JvmField val title: String?,
    @JvmField val summary: String?,
    @JvmField val state: GaugeStatus,
)
