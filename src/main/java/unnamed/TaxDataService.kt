package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The tax data service as the dependency graph's data service factory builds it (DataServiceProvider.createTaxDataService): the
 * service's base URL from the environment and the signed-in session's service configuration. No
 * caller asks it for anything beyond that yet.
 */
interface ITaxDataService

class TaxDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), ITaxDataService
