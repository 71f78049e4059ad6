package unnamed

/**
 * A message raised while computing purchase-limit gauges (RefundState.results): errors (the region
 * is not supported, a line item's amount could not be converted) and warnings (the limits or the
 * conversions could not be loaded).
 */
sealed class GaugeMessage {
    sealed class Error : GaugeMessage() {
        /** The location's purchase-limit template has a schema the gauges do not support. */
        data object UnsupportedRegion : Error()
    }

    sealed class Warning : GaugeMessage() {
        /** The traceability limits for a gauge could not be had. */
        sealed class LimitWarning : Warning() {
            data object NotFound : LimitWarning()
            data object Timeout : LimitWarning()
            data object Unavailable : LimitWarning()
        }
    }
}

/** No product conversions were loaded for the purchase summaries' period (the key). */
data class MissingConversionWarning(@JvmField val key: String) : GaugeMessage.Warning()

/** The traceability system (the template's provider, by name) gave no limits for the region. */
data class RegionLimitWarning(@JvmField val regionName: String) : GaugeMessage.Warning.LimitWarning()

/** The traceability limits hold no amount for this period. */
data class PeriodLimitWarning(@JvmField val period: String) : GaugeMessage.Warning.LimitWarning()
