package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The sales API as the graph hands it out (binding 122); no caller reaches a member through this type.
 */
interface SalesApi

/** The sales service at the environment's URL (EnvironmentVariables.getPosUrl), as the graph's provideSalesApi builds it. */
internal class SalesDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), SalesApi
