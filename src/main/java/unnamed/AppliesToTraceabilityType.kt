package unnamed

/**
 * The traceability product type a limit applies to, as the service names it.
 */
@JvmInline
value class AppliesToTraceabilityType(val value: String)
