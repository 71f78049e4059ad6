/*
 * Holds one sales invoice as an immutable value with its line items, payments, discounts, taxes
 * and refunds; each refund is itself a full invoice, so the structure can nest.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.util.UUID

/**
 * Java serialization of this class succeeds only if each nested type and list it holds is
 * serializable too; otherwise writing it throws NotSerializableException at runtime.
 */
internal data class CovaSalesInvoice(
    val InvoiceId: UUID,
    val OriginalInvoiceId: UUID?,
    val LocationId: Int,
    val InvoiceType: CSIType,
    val SequentialId: String,
    val ReceiptNumber: String,
    val OriginalReceiptNumber: String?,
    val PricingScheme: CSIPricingScheme,
    val CreatedDateUtc: String,
    val CreatedByUserId: Int,
    val CreatedByUserName: String,
    val PreparedByUserId: Int?,
    val PreparedByUserName: String?,
    val Customer: CSICustomer?,
    val FulfillmentType: String,
    val LineItems: List<CSILineItem>,
    val Payments: List<CSIPayment>,
    val InvoiceAppliedDiscounts: List<CSIInvoiceAppliedDiscount>,
    val TaxInformation: List<CSITaxInformation>,
    val Refunds: List<CovaSalesInvoice>,
    val TimeSlotDisplayString: String?,
    val Notes: String?
) : Serializable
