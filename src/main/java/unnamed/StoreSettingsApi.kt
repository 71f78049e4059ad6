package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The store settings API as the graph hands it out (binding 39); no caller reaches a member through this type.
 */
interface StoreSettingsApi

/** The store settings service at the environment's POS settings URL (EnvironmentVariables.getPosSettingsUrl), as the graph's provideStoreSettingsApi builds it. */
class StoreSettingsDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), StoreSettingsApi
