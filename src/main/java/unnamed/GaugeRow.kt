package unnamed

/**
 * A computed gauge (GaugeEntry) with the id of the template gauge it was computed for (null or
 * empty for the extra warning rows), the ids of the gauges it depends on, and the messages
 * (warnings and conversion errors) raised while computing it.
 */
data class GaugeRow(
    @JvmField val gauge: GaugeEntry,
    @JvmField val gaugeId: String?,
    @JvmField val dependencies: List<GaugeId>,
    @JvmField val messages: List<PurchaseLimitError>,
)
