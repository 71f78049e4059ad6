package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The limit data loaded for a customer: the product conversions and the limits, each the outcome
 * of its own lookup; limits is null when none were asked for (see PurchaseLimitGaugeProvider).
 */
data class LimitData(
    @JvmField val conversions: CovaResult<Any?, Any?>,
    @JvmField val limits: CovaResult<Any?, Any?>?,
)
