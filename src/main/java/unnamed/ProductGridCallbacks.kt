package unnamed

import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import kotlin.uuid.Uuid
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The product grid's search (ProductGridComposablesKt.ProductGridView's queryProduct): the search
 * text, the filter parameters, the category, the sort and the filter options give the flow of
 * result pages the grid shows. ProductLibraryContent hands each page as a plain list ([query]); the
 * grid collects paging data (collectAsLazyPagingItems), so [invoke] hands each page over as
 * PagingData.from(list) with its loads done (NotLoading): PagingData.from(list) alone reports no load
 * states, and the grid's paging items then stay at their first refresh state, Loading (its spinner).
 */
fun interface ProductQueryFunction {
    fun query(
        searchText: String,
        filterParameters: Map<ProductSearchParameterKey, String>,
        categoryNode: CatalogTreeNode,
        sortOption: ProductSearchSortOption?,
        filterOptions: ProductSearchFilterOptions?,
    ): Flow<List<GridProduct>>

    operator fun invoke(
        searchText: String,
        filterParameters: Map<ProductSearchParameterKey, String>,
        categoryNode: CatalogTreeNode,
        sortOption: ProductSearchSortOption?,
        filterOptions: ProductSearchFilterOptions?,
    ): Flow<PagingData<GridProduct>> =
        query(searchText, filterParameters, categoryNode, sortOption, filterOptions).map { PagingData.from(it, LoadStates(NotLoading(false), NotLoading(false), NotLoading(false))) }
}

/**
 * A grid cell's add-to-cart (ProductGridView's cartLine): the product, its default package's number and
 * that package's parent number (none for a product without packages) and the package it came from.
 */
fun interface CartLineHandler {
    operator fun invoke(libraryUid: Uuid, packageLibraryUid: String?, qty: String?, source: ProductPackage?)
}
