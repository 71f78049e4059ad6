package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The receipt API as the graph hands it out (binding 112); no caller reaches a member through this type.
 */
interface ReceiptApi

/** The receipt service at the environment's URL (EnvironmentVariables.getPosUrl), as the graph's provideReceiptApi builds it. */
internal class ReceiptDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), ReceiptApi
