package unnamed

/**
 * The signed-in session that traceability requests are sent under, as the traceability service's
 * context gives it: [sessionId] is the user id that the sale and delivery void requests carry.
 */
data class TraceabilitySession(@JvmField val sessionId: Int)
