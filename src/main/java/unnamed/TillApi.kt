package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The till API as the graph hands it out (binding 104); no caller reaches a member through this type.
 */
interface TillApi

/** The till service at the environment's URL (EnvironmentVariables.getCashManagementUrl), as the graph's provideTillApi builds it. */
internal class TillDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), TillApi
