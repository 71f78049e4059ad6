/*
 * Holds one sale line as an immutable, serializable value: amount, quantity, catalog identity,
 * unit, weight, and its own discount and tax lists.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Java serialization of an instance also serializes both lists, so their element types must be
 * serializable too.
 */
data class CSILineItem(
    val LineDollarAmount: BigDecimal,
    val Quantity: BigDecimal,
    val OriginalLineItemIndex: Int?,
    val CatalogId: UUID,
    val Sku: String,
    val Name: String,
    val UnitId: Int,
    val Package: String?,
    val Batch: String?,
    val Discounts: List<CSILineDiscount>,
    val Taxes: List<CSILineTax>,
    val NetWeightAmount: BigDecimal,
    val NetWeightUnit: String?,
    val RetailMarijuanaProductType: String?,
    val Type: String?
): Serializable
