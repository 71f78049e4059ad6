/*
 * Names a sale by UUID, with the reason and user for voiding it.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class TraceabilityDeliveryVoidRequest(
    val SaleId: UUID,
    val VoidReason: String,
    val UserId: Int
) : Serializable
