package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class ProductMapCollector(
    private val downstream: FlowCollector<PagingData<ProductFull>>,
    private val transform: suspend (ProductWithPriceAndTax) -> ProductFull
) : FlowCollector<PagingData<ProductWithPriceAndTax>> {

    /**
     * Paging's map is lazy: transform runs per item as pages load, not during this emit.
     */
    override suspend fun emit(value: PagingData<ProductWithPriceAndTax>) =
        downstream.emit(value.map(transform))

}
