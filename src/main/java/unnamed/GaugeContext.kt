package unnamed

/**
 * What the purchase-limit gauges are computed for (see PurchaseLimitGaugeProvider): the
 * customer's own limit, the customer, the limit data loaded for the customer (null when none was
 * loaded) and the settings the rules read.
 */
data class GaugeContext(
    @JvmField val customerLimit: CustomerLimit,
    @JvmField val profile: CustomerAccount4,
    @JvmField val limitData: LimitData?,
    @JvmField val settings: Any?,
)
