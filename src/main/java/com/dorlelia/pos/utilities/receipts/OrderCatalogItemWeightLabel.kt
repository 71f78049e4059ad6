/*
 * Joins an order catalog item's net weight amount and unit into one string, such as "10mg". A null
 * detail or a null field becomes empty text.
 */
package com.dorlelia.pos.utilities.receipts

import unnamed.CatalogItemDetail
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal

internal class OrderCatalogItemWeightLabel(private val catalogItemDetails: CatalogItemDetail?) {
    operator fun invoke(): String {
        val amount = catalogItemDetails?.netWeightAmount?.toJavaBigDecimal() ?: ""
        val unit = catalogItemDetails?.netWeightUnit ?: ""
        return "$amount$unit"
    }
}
