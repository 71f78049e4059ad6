package unnamed

import androidx.paging.PagingData
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.flow.Flow
import net.elrozo.domain.common.productsearch.ProductSearchDto

/**
 * Searches the product cache for the product grid: the paged products that match the options and
 * the number of them.
 */
interface ProductGetter {
    suspend fun searchProducts(options: ProductSearchOptions): Pair<Flow<PagingData<ProductSearchDto>>, Flow<Int?>>

    /**
     * The product grid's search as ProductLibraryContent reads it (`iGetProductsForSearch(request)`):
     * all the matching products as one list, and the number of them.
     */
    suspend operator fun invoke(options: ProductSearchOptions): Pair<Flow<List<IProductDetails>>, Flow<Int?>>
}
