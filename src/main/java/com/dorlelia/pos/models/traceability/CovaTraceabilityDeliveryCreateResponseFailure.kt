/*
 * Closed set of reasons a delivery-create call can fail; a `when` expression over it needs no else
 * branch.
 */
package com.dorlelia.pos.models.traceability

sealed class CovaTraceabilityDeliveryCreateResponseFailure {
    /**
     * Only case carrying data.
     */
    data class TraceabilityError(val errors: List<TraceabilityErrorMessage>) : CovaTraceabilityDeliveryCreateResponseFailure()
    object DeserializationFailure : CovaTraceabilityDeliveryCreateResponseFailure()
    object NoConnection : CovaTraceabilityDeliveryCreateResponseFailure()
    object Timeout : CovaTraceabilityDeliveryCreateResponseFailure()
}
