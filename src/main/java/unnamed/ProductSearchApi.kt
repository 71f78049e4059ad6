package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The product search API as the graph hands it out (binding 7); no caller reaches a member through this type.
 */
interface ProductSearchApi

/** The product search service at the environment's URL (EnvironmentVariables.getProductLibraryUrl), as the graph's provideProductSearchApi builds it. */
internal class ProductSearchDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), ProductSearchApi
