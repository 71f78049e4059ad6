/*
 * Wraps a paging flow of cached product entities as a flow of product details: each collection
 * collects the source through a PagingMapCollector built from the downstream collector and the
 * cache.
 */
package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.PagingData
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProductEntity

class ProductPagingFlow(private val source: Flow<PagingData<ProductEntity>>, private val cache: RoomProductCache) : Flow<PagingData<IProductDetails>> {
    /**
     * Nothing runs until collection, and every new collection collects the source again with a
     * fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<IProductDetails>>) = source.collect(PagingMapCollector(collector, cache))
}
