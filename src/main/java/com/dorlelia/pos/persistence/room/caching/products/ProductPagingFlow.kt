package com.dorlelia.pos.persistence.room.caching.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProductCachingHolder

/**
 * Each collection re-collects source, passing every emitted page list to a PagingMapCollector
 * built around this collector.
 */
class ProductPagingFlow(private val source: Flow<List<Result<List<ProductCachingHolder>>>>, private val cache: RoomProductCache) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = source.collect(PagingMapCollector(collector, cache))
}
