package unnamed

import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.catalog.ProductSearchResponse
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.ProductPagingFlow
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import java.time.Instant
import java.util.UUID

/**
 * The local product cache: filled from the back office by setup, then searched by the product
 * library and the inventory screens. RoomProductCache is the one implementation.
 */
interface ProductCache {
    suspend fun setup(forceReset: Boolean)

    suspend fun getLastUpdatedUTC(): Instant?

    suspend fun searchByCatalogItemId(catalogId: UUID): IProductDetails

    suspend fun searchForProducts(
        params: Map<ProductSearchParameterKey, String>,
        currentPageNumber: Int,
        isSearchingPackages: Boolean,
        rootNode: CatalogTreeNode
    ): ProductSearchResponse

    fun pagedProducts(query: String): ProductPagingFlow

    suspend fun searchAllManufacturers(): List<Option>

    suspend fun searchAllSuppliers(): List<Option>

    suspend fun searchAllStrains(): Any

    suspend fun searchAllStrainTypes(): Any

    suspend fun searchAllPackageStrains(): Any

    suspend fun saveProductDetails(details: IProductDetails)
}
