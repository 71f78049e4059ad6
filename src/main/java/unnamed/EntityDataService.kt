package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The entity service at the environment's entity URL, which EntityApplicationService asks for the
 * company (companies(%s)) and its locations (companies(%s)/Locations(%s)).
 */
class EntityDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IEntityDataService
