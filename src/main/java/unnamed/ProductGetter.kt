package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import net.elrozo.domain.common.productsearch.ProductSearchDto

/**
 * Searches the product cache for the product grid: the paged products that match the options and
 * the number of them.
 */
interface ProductGetter {
    suspend fun searchProducts(options: ProductSearchOptions): Pair<Flow<PagingData<ProductSearchDto>>, Flow<Int?>>
}
