package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * One purchase-limit gauge tile: the limit it tracks (id, label and the label's subtitle), the
 * amount of the limit already used and the limit itself, the unit both are shown in and where the
 * used amount stands against the limit.
 */
data class GaugeItem(
    val id: String?,
    val label: String?,
    val subtitle: String?,
    val current: BigDecimal,
    val limit: BigDecimal,
    val unit: String?,
    val status: GaugeStatus,
)
