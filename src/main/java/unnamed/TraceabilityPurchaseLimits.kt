package unnamed

/**
 * A patient's purchase limits as the traceability system reports them: the amounts still
 * available, the amounts already used, the limits themselves, and the traceability type they were
 * computed under (empty when the system gives none).
 */
data class TraceabilityPurchaseLimits(
    @JvmField val amountsAvailable: List<TraceabilityAmount>,
    @JvmField val amountsUsed: List<TraceabilityAmount>,
    @JvmField val limits: List<TraceabilityAmount>,
    @JvmField val type: String,
)
