package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.taxes.OriginalTaxDataForRefunds
import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Contains information relevant to a refund invoice (invoice that represents money being given back to the customer)
 * @param QuantityRefunded   how much was refunded
 * @param RefundInvoiceId    the ID of the refund invoice
 * @param refundInvoicePrintableId Printable ID for the refund invoice
 * @param productName          name of the product that was refunded
 * @param refundedPrice        price at which the product was refunded for this refund invoice
 * @param refundInvoiceTenderDate date for the tender record associated with the refund
 * @param refundInvoiceTaxData taxes charged on the refund invoice
 */
data class PointOfSaleRefundSummary(
    val QuantityRefunded: BigDecimal,
    val RefundInvoiceId: UUID,
    val refundInvoicePrintableId: String?,
    val productName: String?,
    val refundedPrice: BigDecimal?,
    val refundInvoiceTenderDate: String?,
    val refundInvoiceTaxData: List<OriginalTaxDataForRefunds> = emptyList()
) : Serializable
