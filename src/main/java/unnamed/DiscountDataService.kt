package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The discount service at its base URL (the environment's discount URL), as
 * DataServiceProvider.createDiscountDataService builds it; no call is made through it yet.
 */
internal class DiscountDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IDiscountDataService
