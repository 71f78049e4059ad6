package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The feature-toggle service at the environment's feature-toggle URL. SecurityUtility asks it for
 * each of the company's toggles (entity(%s)/feature(%s) under its base URL).
 */
class FeatureToggleDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig)
