package unnamed

/**
 * Where a cart stands with the state's traceability system. Stored as NotApprovedByTraceability,
 * ApprovedByTraceability, NotRequired and NewSyncSalesNotEnabled.
 */
sealed class TraceabilityStatus {
    data object NotApproved : TraceabilityStatus()
    data object Approved : TraceabilityStatus()
    data object NotRequired : TraceabilityStatus()
    data object NewSyncNotEnabled : TraceabilityStatus()
}
