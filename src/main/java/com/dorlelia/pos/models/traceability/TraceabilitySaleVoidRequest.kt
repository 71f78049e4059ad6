/*
 * Carries the sale id, reason and user id for voiding a sale.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class TraceabilitySaleVoidRequest(
    val SaleId: UUID,
    val VoidReason: String,
    val UserId: Int
) : Serializable
