package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The audit API as the graph hands it out (binding 74); no caller reaches a member through this type.
 */
interface AuditApi

/** The audit service at the environment's URL (EnvironmentVariables.getPosUrl), as the graph's provideAuditApi builds it. */
internal class AuditDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), AuditApi
