/*
 * Runs one product search for a flow collector: fetches a page flow and page, lets the library
 * handle the result, then emits the flow.
 */
package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import unnamed.FirstProductFlow
import kotlinx.coroutines.flow.FlowCollector as tu3

class ProductSearchEmitTask(
    private val content: ProductLibraryContent,
    private val searchText: String,
    private val filterParameters: Map<ProductSearchParameterKey, String?>,
    private val categoryNode: CatalogTreeNode,
    private val sortOption: ProductSearchSortOption,
    private val firstProductFlow: FirstProductFlow,
    private val filterOptions: ProductSearchFilterOptions
) {
    suspend fun run(collector: tu3<Any?>) {
        // Read before getProductPageFlow runs, so handlePostSearch gets the value from before this
        // search.
        val cachedProducts = content.scannedRetailIdPackageSearchData
        val (emittedFlow, page) = content.getProductPageFlow(searchText, filterParameters, categoryNode, sortOption, firstProductFlow, filterOptions)
        content.handlePostSearch(searchText, page, firstProductFlow, cachedProducts)
        // The flow itself is emitted as one value, not its items.
        collector.emit(emittedFlow)
    }
}
