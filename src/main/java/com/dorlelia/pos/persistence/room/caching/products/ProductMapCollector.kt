/*
 * Lets a collector of ProductSearchDto pages receive IProductDetails pages by converting each item
 * with the transform before forwarding it.
 */
package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import net.elrozo.domain.common.productsearch.ProductSearchDto
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class ProductMapCollector(
    private val downstream: FlowCollector<PagingData<ProductSearchDto>>,
    private val transform: suspend (IProductDetails) -> ProductSearchDto
) : FlowCollector<PagingData<IProductDetails>> {

    /**
     * Nothing is buffered: each incoming snapshot is mapped and emitted straight to downstream.
     */
    override suspend fun emit(value: PagingData<IProductDetails>) =
        downstream.emit(value.map(transform))

}
