/*
 * A sealed set of failure cases, so a when over them can be exhaustive without an else branch.
 */
package com.dorlelia.pos.models.traceability

sealed class CovaTraceabilityCreateResponseFailureV2 {
    /**
     * Only variant carrying data.
     */
    data class TraceabilityError(val errors: List<TraceabilityErrorMessage>) :
        CovaTraceabilityCreateResponseFailureV2()

    object DeserializationFailure : CovaTraceabilityCreateResponseFailureV2()

    object Timeout : CovaTraceabilityCreateResponseFailureV2()

    object NoConnection : CovaTraceabilityCreateResponseFailureV2()
}
