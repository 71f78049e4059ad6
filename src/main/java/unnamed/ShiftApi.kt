package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The shift API as the graph hands it out (binding 100); no caller reaches a member through this type.
 */
interface ShiftApi

/** The shift service at the environment's URL (EnvironmentVariables.getTimeClockUrl), as the graph's provideShiftApi builds it. */
internal class ShiftDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), ShiftApi
