package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * A product of the sale's catalog details. Only Supplier and NetWeight may be null; the mapper turns
 * every other missing string into "".
 */
data class CovaSalesProduct(
    val Id: UUID,
    val Sku: String,
    val Description: String,
    val Name: String,
    val UnitOfMeasure: Int,
    val Brand: String,
    val NetWeight: BigDecimal?,
    val Supplier: String?,
    val Category: String,
    val Subcategory: String,
    val VendorSkus: List<CovaSalesIdentifier>,
    val CatalogIdentifiers: List<CovaSalesIdentifier>,
    val ProductType: String,
    val StrainType: String,
    val CannabisType: String,
    val IsCannabis: Boolean,
    val IsActive: Boolean
) : Serializable
