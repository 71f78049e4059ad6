/*
 * Records one refund of a sale line: quantity, refund invoice identifiers, product name, price,
 * tender date and original tax data.
 */
package com.dorlelia.pos.models.sales

import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import com.dorlelia.pos.models.taxes.OriginalTaxDataForRefunds
import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class SaleInvoiceLineItemRefundSummary (
        val quantityRefunded: BigDecimal,
        val refundInvoiceId: UUID,
        val refundInvoicePrintableId: String,
        val productName: String,
        val refundedPrice: IonBigDecimal,
        val refundInvoiceTenderDate: String,
        val originalTaxSummaries: List<OriginalTaxDataForRefunds>
) : Serializable
