/*
 * Wraps a sale with its printable id and receipt number.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable

data class BioTrackTraceabilitySaleRequestV2(
    val PrintableId: String,
    val ReceiptNumber: String,
    val Sale: TraceabilitySale,
) : Serializable
