package unnamed

/**
 * The stored cart's customer rows read back into the domain's purchase history (CartMappers.toCustomerAccount,
 * Java): the traceability result takes its limit type as a value class, which Java cannot pass, so the
 * mapper builds it here from the stored type text.
 */
object CartCustomerRows {
    /** The traceability result of the stored rows: the limit type's text, the limits, the amounts used and available. */
    @JvmStatic
    fun traceabilityResult(
        type: String,
        limits: List<TraceabilityAmount2>,
        amountsUsed: List<TraceabilityAmount2>,
        amountsAvailable: List<TraceabilityAmount2>,
    ): TraceabilityResult = TraceabilityResult(TraceabilityLimitType(type), limits, amountsUsed, amountsAvailable)
}

/** The traceability result's limit type as text (its value class getter is not callable from Java). */
fun traceabilityTypeText(result: TraceabilityResult): String = result.type.value
