/*
 * Pairs the original sale's UUID with the refund to record against it.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class BioTrackTraceabilityCreateRefundRequest(
    val OriginalSaleId: UUID,
    val Refund: TraceabilityRefund,
) : Serializable
