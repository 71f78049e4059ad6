package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The add-product dialog's "N applicable promotions" text: each list of the promotions that apply
 * to the product (the filtered flow) becomes its count message (ApplicablePromotionCountCollector).
 */
class DiscountOptionsLiveDataFactory(val upstream: FilteredItemFlow) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(ApplicablePromotionCountCollector(collector))
}
