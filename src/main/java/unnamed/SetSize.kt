package unnamed

/** A purchase-limit template schema version (PurchaseLimitTemplate.schemaVersion) the gauges support. */
data class SetSize(@JvmField val value: Int)
