/*
 * Serializable record summarizing one sale: receipt number, invoice total and type, payment types,
 * location, creator and UTC creation time.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class CovaSalesSummary(
    val Id: UUID,
    val ReceiptNumber: String,
    val InvoiceTotal: BigDecimal,
    val InvoiceType: String,
    val PaymentTypes: String,
    val LocationId: Int,
    val CreatedByUser: String,
    val CreatedDateUtc: String
) : Serializable
