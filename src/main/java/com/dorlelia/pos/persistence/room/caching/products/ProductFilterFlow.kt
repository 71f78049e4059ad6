/*
 * Narrows each PagingData snapshot from a ProductMapFlow to the products that pass a suspending
 * predicate.
 */
package com.dorlelia.pos.persistence.room.caching.products

import net.elrozo.domain.common.productsearch.ProductSearchDto
import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductFilterFlow(
    private val source: ProductMapFlow,
    private val predicate: suspend (ProductSearchDto) -> Boolean
) : Flow<PagingData<ProductSearchDto>> {
    /**
     * Collecting here collects the source anew, and each snapshot it emits is wrapped with the
     * filter before being passed on.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ProductSearchDto>>) =
        source.collect { pagingData -> collector.emit(pagingData.filter(predicate)) }
}
