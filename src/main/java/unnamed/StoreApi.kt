package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The store API as the graph hands it out (binding 138); no caller reaches a member through this type.
 */
interface StoreApi

/** The store service at the environment's URL (EnvironmentVariables.getEntityUrl), as the graph's provideStoreApi builds it. */
internal class StoreDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), StoreApi
