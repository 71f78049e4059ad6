package unnamed

/**
 * Where a purchase-limit gauge stands: the amount used is below the limit, equal to it (both
 * rounded to the unit's digits), or above it.
 */
enum class GaugeStatus {
    UnderLimit,
    AtLimit,
    OverLimit,
}
