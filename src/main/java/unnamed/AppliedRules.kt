package unnamed

/**
 * The purchase-limit rules that apply to a gauge context, and the types of those rules (see
 * PurchaseLimitRules.applicableRules).
 */
data class AppliedRules(
    @JvmField val rules: List<Any?>,
    @JvmField val types: List<Any?>,
)
