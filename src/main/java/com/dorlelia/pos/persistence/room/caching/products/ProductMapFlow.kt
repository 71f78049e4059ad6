/*
 * Turns IProductDetails paging snapshots into ProductSearchDto snapshots, handing the per-emission
 * conversion to ProductMapCollector.
 */
package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import net.elrozo.domain.common.productsearch.ProductSearchDto
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductMapFlow(
    private val upstream: Flow<PagingData<IProductDetails>>,
    private val transform: suspend (IProductDetails) -> ProductSearchDto
) : Flow<PagingData<ProductSearchDto>> {

    /**
     * Wraps the caller's collector in a ProductMapCollector so every upstream snapshot is mapped
     * before the caller sees it.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ProductSearchDto>>) =
        upstream.collect(ProductMapCollector(collector, transform))
}
