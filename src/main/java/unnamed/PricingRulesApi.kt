package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The pricing rules API as the graph hands it out (binding 44); no caller reaches a member through this type.
 */
interface PricingRulesApi

/** The pricing rules service at the environment's URL (EnvironmentVariables.getPricingUrl), as the graph's providePricingRulesApi builds it. */
internal class PricingRulesDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), PricingRulesApi
