/*
 * Describes one sold line with its quantity, price, total and taxes in a Serializable value.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Generated equality uses BigDecimal.equals, which counts scale, so quantities 1.0 and 1.00 make
 * two items unequal.
 */
data class TraceabilityItem(
    val CatalogItemId: UUID,
    val Index: Int,
    val Name: String,
    val PackageId: String,
    val Quantity: BigDecimal,
    val UnitId: Int,
    val SoldAtPrice: BigDecimal,
    val Total: BigDecimal,
    val NetWeight: BigDecimal?,
    val RetailMarijuanaProductType: String?,
    val Taxes: List<TraceabilitySaleItemTax>
) : Serializable
