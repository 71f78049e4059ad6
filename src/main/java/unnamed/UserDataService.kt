package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The user data service as the dependency graph's data service factory builds it (DataServiceProvider.createUserDataService): the
 * service's base URL from the environment and the signed-in session's service configuration. No
 * caller asks it for anything beyond that yet.
 */
interface IUserDataService

class UserDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IUserDataService
