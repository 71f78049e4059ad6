/*
 * Describes one sold invoice line: its catalog item, package, quantity, sold price, total and an
 * optional net-weight specification.
 */
package com.dorlelia.pos.models.sales

import java.math.BigDecimal

data class BiotrackInvoiceItem (
    val CatalogItemId: String,
    val Name: String,
    val ItemNumber: Int,
    val PackageId: String,
    val Quantity: BigDecimal,
    val Total: BigDecimal,
    val SoldAtPrice: BigDecimal,
    val UnitId: Int,
    val Specifications: BiotrackSpecification?
)
