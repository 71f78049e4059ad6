/*
 * Formats the size of each incoming promotion list into a localized string resource.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import com.dorlelia.pos.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PromotionLine
import unnamed.StringUtils

/**
 * Emits a message with the number of applicable promotions.
 */
class ApplicablePromotionCountCollector(val downstream: FlowCollector<String>) :
    FlowCollector<List<PromotionLine>> {
    /**
     * Only a size of exactly 1 picks the singular resource; 0 and 2 or more use the plural one, so
     * a size of 3 formats 3 into sales_x_applicable_promotions.
     */
    override suspend fun emit(value: List<PromotionLine>) =
        downstream.emit(String.format(
            StringUtils.getString(if (value.size == 1) R.string.sales_x_applicable_promotion else R.string.sales_x_applicable_promotions),
            value.size))
}
