/*
 * Payload describing one sale for traceability creation: identifiers, an optional customer, line
 * items and receipt identifiers.
 */
package com.dorlelia.pos.models.traceability

import com.dorlelia.pos.models.sales.BiotrackInvoiceItem
import com.dorlelia.pos.models.sales.PointOfSaleCustomer
import java.io.Serializable
import java.util.UUID

data class CreateBioTrackTracabilitySaleRequest(
    val SaleId: UUID,
    val CompanyId: Int,
    val CreatedDateUtc: String,
    val Customer: PointOfSaleCustomer?,
    val LocationId: Int,
    val Items: List<BiotrackInvoiceItem>,
    val PrintableId: String,
    val ReceiptNumber: String
): Serializable
