package unnamed

/**
 * The product library application service, as the product library model and the compatibility
 * screen hold it.
 */
interface ProductLibraryService

/**
 * The product library application service over its data service; the product library model reads
 * the compatible products through [dataService].
 */
class ProductLibraryServiceWrapper(@JvmField val dataService: IProductLibraryDataService) : ProductLibraryService
