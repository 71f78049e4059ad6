package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The subscription data service as the dependency graph's data service factory builds it (DataServiceProvider.createSubscriptionDataService): the
 * service's base URL from the environment and the signed-in session's service configuration. No
 * caller asks it for anything beyond that yet.
 */
interface ISubscriptionDataService

class SubscriptionDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), ISubscriptionDataService
