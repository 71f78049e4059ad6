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
) {
    /**
     * How the limit counts in the cart's limit check (ResultCombiner, DECISIONS 30): the gauge's
     * status under the check's names. Only a gauge over its limit is included, so a line that
     * changes a gauge under or at its limit needs no override.
     */
    @JvmField val inclusion: InclusionMode = when (status) {
        GaugeStatus.OverLimit -> InclusionMode.Included
        GaugeStatus.AtLimit -> InclusionMode.Disabled
        GaugeStatus.UnderLimit -> InclusionMode.Excluded
    }

    /** The amount the limit check compares before and after a change: the used amount. */
    @JvmField val amount: BigDecimal = current
}
