/*
 * Holds one refund as an immutable Serializable value with its refunded item lines.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

/**
 * Customer is nullable; every other field is required.
 */
data class TraceabilityRefund(
    val RefundId: UUID,
    val CompanyId: Int,
    val LocationId: Int,
    val Customer: CovaTraceabilityCustomer?,
    val RefundedByUserId: Int,
    val ReceiptNumber: String,
    val PricingScheme: String,
    val Items: List<TraceabilityItem>
) : Serializable
