/*
 * Holds one sale line as an immutable, serializable value: its type, dollar amount, quantity and
 * catalog id, plus lists of taxes, discounts and retail id codes.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Package, Batch, IsActivate and ScanToConfirmData may be null, and Java serialization succeeds
 * only if the nested tax, discount and scan values are serializable too.
 */
data class CovaSalesLineItem(
    val Type: CovaSalesLineItemType,
    val DollarAmount: BigDecimal,
    val Quantity: BigDecimal,
    val CatalogId: UUID,
    val Taxes: List<CovaSalesLineTax>,
    val Discounts: List<CovaSalesLineDiscount>,
    val Package: String?,
    val Batch: String?,
    val IsActivate: Boolean?,
    val RetailIdCodes: List<String>,
    val ScanToConfirmData: CovaSalesScanToConfirmData?
) : Serializable
