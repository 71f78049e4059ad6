package unnamed

/**
 * The kind of purchase limit a traceability system reports, as the service names it.
 */
@JvmInline
value class TraceabilityLimitType(val value: String)
