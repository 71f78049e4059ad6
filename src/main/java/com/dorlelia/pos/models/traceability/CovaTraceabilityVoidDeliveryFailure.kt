/*
 * Closed set of reasons voiding a delivery can fail, with the same four cases as the
 * delivery-create failure type.
 */
package com.dorlelia.pos.models.traceability

sealed class CovaTraceabilityVoidDeliveryFailure {
    data class TraceabilityError(val errors: List<TraceabilityErrorMessage>) : CovaTraceabilityVoidDeliveryFailure()
    object DeserializationFailure : CovaTraceabilityVoidDeliveryFailure()
    object NoConnection : CovaTraceabilityVoidDeliveryFailure()
    object Timeout : CovaTraceabilityVoidDeliveryFailure()
}
