package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductMapFlow(
    private val upstream: Flow<PagingData<ProductWithPriceAndTax>>,
    private val transform: suspend (ProductWithPriceAndTax) -> ProductFull
) : Flow<PagingData<ProductFull>> {

    /**
     * Every collect starts a fresh upstream collection, wrapping the caller's collector in a new
     * ProductMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ProductFull>>) =
        upstream.collect(ProductMapCollector(collector, transform))
}
