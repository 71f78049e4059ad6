package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.PagingData
import androidx.paging.flatMap
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProductEntity

/**
 * Passes each paging emission upstream after mapping its pages to products through this cache.
 */
class PagingMapCollector(
    val upstream: FlowCollector<PagingData<IProductDetails>>,
    val cache: RoomProductCache,
) : FlowCollector<PagingData<ProductEntity>> {
    override suspend fun emit(value: PagingData<ProductEntity>) {
        // Rebuilds the paging data around pages whose rows are mapped to products by the cache; a
        // row whose JSON does not map to a product is left out.
        val mapped = value.flatMap { entity -> listOfNotNull(cache.mapEntityToProduct(entity)) }
        upstream.emit(mapped)
    }
}
