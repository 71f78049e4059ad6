package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.taxes.TaxExemptionSource
import java.io.Serializable
import java.math.BigDecimal

/**
 * Represents a tax that was applied to a PointOfSaleInvoice.
 */
data class PointOfSaleInvoiceTax(
    val DisplayName: String?,
    val TaxId: String,
    val TotalTax: BigDecimal,
    val isCompoundTax: Boolean?,
    var ExemptionSource: TaxExemptionSource
) : Serializable
