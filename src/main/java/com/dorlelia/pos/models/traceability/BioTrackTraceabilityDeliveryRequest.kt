/*
 * Bundles a sale's UUID, printable id and receipt number with its delivery details.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class BioTrackTraceabilityDeliveryRequest(
    val SaleId: UUID,
    val PrintableId: String,
    val ReceiptNumber: String,
    val Delivery: TraceabilityDelivery,
) : Serializable
