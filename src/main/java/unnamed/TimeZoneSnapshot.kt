package unnamed

/**
 * One comparison of the hub's time zone with the device's, as TimeZoneDiagnosticTracker keeps it:
 * a new snapshot (any field different) resets what has been recorded. The hub offset is null when
 * the hub zone could not be resolved.
 */
data class TimeZoneSnapshot(
    val hubTimeZoneId: String,
    val hubDstEnabled: Boolean,
    val hubOffsetInSeconds: Int?,
    val androidTimeZoneId: String,
    val androidOffsetInSeconds: Int,
)
