/*
 * Holds one sale as an immutable Serializable value, including fulfillment method and item lines.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

/**
 * Only Customer may be null.
 */
data class TraceabilitySale(
    val SaleId: UUID,
    val CompanyId: Int,
    val LocationId: Int,
    val Customer: CovaTraceabilityCustomer?,
    val TenderedByUserId: Int,
    val ReceiptNumber: String,
    val FulfillmentMethod: String,
    val PricingScheme: String,
    val Items: List<TraceabilityItem>
) : Serializable
