/*
 * Holds one delivery order as an immutable Serializable value, joining order, company and location
 * identifiers with its list of sold items.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class TraceabilityDelivery(
    val OrderId: UUID,
    val CompanyId: Int,
    val LocationId: Int,
    val Customer: CovaTraceabilityDeliveryCustomer?,
    val TenderedByUserId: Int,
    val ReceiptNumber: String,
    val TimeSlotDisplayString: String,
    val Notes: String,
    val PricingScheme: String,
    val Items: List<TraceabilityItem>
) : Serializable
