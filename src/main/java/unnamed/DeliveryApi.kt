package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The delivery API as the graph hands it out (binding 86); no caller reaches a member through this type.
 */
interface DeliveryApi

/** The delivery service at the environment's URL (EnvironmentVariables.getMobileOrdersUrl), as the graph's provideDeliveryApi builds it. */
internal class DeliveryDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), DeliveryApi
