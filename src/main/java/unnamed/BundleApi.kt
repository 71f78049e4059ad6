package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The bundle API as the graph hands it out (binding 80); no caller reaches a member through this type.
 */
interface BundleApi

/** The bundle service at the environment's URL (EnvironmentVariables.getPricingUrl), as the graph's provideBundleApi builds it. */
internal class BundleDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), BundleApi
