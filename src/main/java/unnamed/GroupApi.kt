package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The customer group API as the graph hands it out (binding 98); no caller reaches a member through this type.
 */
interface GroupApi

/** The customer group service at the environment's URL (EnvironmentVariables.getCustomerUrl), as the graph's provideGroupApi builds it. */
internal class GroupDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), GroupApi, DataService
