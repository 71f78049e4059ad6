package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The customer search API as the graph hands it out (binding 96); no caller reaches a member through this type.
 */
interface CustomerSearchApi

/** The customer search service at the environment's URL (EnvironmentVariables.getCustomerUrl), as the graph's provideCustomerSearchApi builds it. */
internal class CustomerSearchDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), CustomerSearchApi
