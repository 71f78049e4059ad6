/*
 * Carries refund totals, original quantity and refund history for one sale line; every field has a
 * default, so a bare instance starts at zero totals and no history.
 */
package com.dorlelia.pos.models.sales

import java.io.Serializable
import java.math.BigDecimal

data class SaleInvoiceLineItemRefundData(
        val totalQuantityRefunded: BigDecimal = BigDecimal.ZERO,
        val totalLineSoldAtPriceRefunded: BigDecimal = BigDecimal.ZERO,
        val originalLineQuantity: BigDecimal = BigDecimal.ZERO,
        val refundHistories: List<SaleInvoiceLineItemRefundSummary> = emptyList(),
        var originalLineLevelData: LineLevelData? = null,
        var originalLineHashCode: String = "",
        val originalLineNumber: Int? = null
) : Serializable
