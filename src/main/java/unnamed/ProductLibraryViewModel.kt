package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import java.util.UUID

/**
 * The product grid's search and display state (ProductLibraryContent): what is searched (text,
 * filter parameters, category, sort and filter options), for whom (the cart customer and pricing
 * tier the prices follow), and how the grid is shown (list or grid, refreshing, scroll position).
 * The values live in the saved state, so a recreated screen shows the same search.
 * searchTrigger only flips to run the same search again.
 */
class ProductLibraryViewModel(savedState: SavedStateHandle) : ViewModel() {
    val searchText: MutableLiveData<String?> = savedState.getLiveData("SEARCH_TEXT", null)

    val filterParameters: MutableLiveData<Map<ProductSearchParameterKey, String>?> = savedState.getLiveData("FILTER_PARAMETERS", null)

    val currentCategory: MutableLiveData<CatalogTreeNode?> = savedState.getLiveData("CURRENT_CATEGORY", null)

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    val searchTrigger: MutableLiveData<Boolean> = MutableLiveData(false)

    val customerId: MutableLiveData<UUID?> = savedState.getLiveData("CUSTOMER_ID", null)

    val customerPricingTierId: MutableLiveData<Int?> = savedState.getLiveData("CUSTOMER_PRICING_TIER_ID", null)

    val sortOption: MutableLiveData<ProductSearchSortOption?> = savedState.getLiveData("SORT_OPTION", null)

    val filterOptions: MutableLiveData<ProductSearchFilterOptions?> = savedState.getLiveData("FILTER_OPTIONS", null)

    /** The first visible item and its offset, to scroll back to after a refresh. */
    val gridScrollPosition: MutableLiveData<Pair<Int?, Int?>?> = savedState.getLiveData("GRID_SCROLL_POSITION", null)

    val isListView: MutableLiveData<Boolean> = savedState.getLiveData("IS_LIST_VIEW", false)

    /** The grid's current scroll state, read when the position is saved. */
    var gridState: LazyGridState? = null
}
