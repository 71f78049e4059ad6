/*
 * Builds a catalog item's net weight text by joining amount and unit, for example 3.5 and "g" give
 * "3.5g". A null item or a missing part contributes empty text.
 */
package com.dorlelia.pos.utilities.receipts

import unnamed.CatalogItemDetail
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal

internal class DeliveryCatalogItemWeightLabel(private val catalogItemDetails: CatalogItemDetail?) {
    operator fun invoke(): String {
        val amount = catalogItemDetails?.netWeightAmount?.toJavaBigDecimal() ?: ""
        val unit = catalogItemDetails?.netWeightUnit ?: ""
        return "$amount$unit"
    }
}
