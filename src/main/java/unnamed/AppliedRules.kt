package unnamed

/**
 * The purchase-limit rules that apply to a gauge context, and the types of those rules (see
 * PurchaseLimitRules.applicableRules).
 */
data class AppliedRules(
    @JvmField val rules: List<Gauge>,
    @JvmField val types: List<LimitTypeCondition>,
)
