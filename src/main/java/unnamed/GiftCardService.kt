package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The gift card service as the dependency graph's data service factory builds it (DataServiceProvider.createGiftCardService): the
 * service's base URL from the environment and the signed-in session's service configuration. No
 * caller asks it for anything beyond that yet.
 */
interface IGiftCardService

class GiftCardService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IGiftCardService
