/*
 * Closed set of reasons voiding a sale can fail; only TraceabilityError carries data, and the
 * other three are singletons.
 */
package com.dorlelia.pos.models.traceability

sealed class CovaTraceabilityVoidSaleFailure {
    data class TraceabilityError(val errors: List<TraceabilityErrorMessage>) : CovaTraceabilityVoidSaleFailure()
    object DeserializationFailure : CovaTraceabilityVoidSaleFailure()
    object NoConnection : CovaTraceabilityVoidSaleFailure()
    object Timeout : CovaTraceabilityVoidSaleFailure()
}
