package unnamed

import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption

/**
 * The product grid as the sales screens drive it: its filter options and sort, and asking it to
 * search again now (refreshLibrary) or when it is next shown (setShouldRefresh).
 */
interface ProductLibrary {
    var filterOptions: ProductSearchFilterOptions?

    fun setShouldRefresh()

    fun refreshLibrary()

    fun setSortOption(option: ProductSearchSortOption)
}
