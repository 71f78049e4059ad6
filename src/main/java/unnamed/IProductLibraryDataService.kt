package unnamed

/**
 * The product library service: the ids of the products compatible with a catalog item.
 */
interface IProductLibraryDataService {
    suspend fun getCompatibleProductsSync(itemId: String): List<String>
}
