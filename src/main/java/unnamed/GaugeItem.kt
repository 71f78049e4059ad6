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
     * How the limit counts in the cart's limit check (ResultCombiner, DECISIONS 30): the stored
     * rows keep no inclusion, so every stored gauge is an included limit.
     */
    @JvmField val inclusion: InclusionMode = InclusionMode.Included

    /** The amount the limit check compares before and after a change: the used amount. */
    @JvmField val amount: BigDecimal = current
}
