package unnamed

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation

/**
 * Finds a location of the signed-in company by its id among the locations the device keeps (the
 * list stored when the company's locations were loaded at sign-in). The graph builds one for the
 * mobile orders data service (binding 67) and the outbox service (binding 78).
 */
class CompanyLocationLookup : ILocationDataProvider {
    override suspend fun getLocation(locationId: Int): EntityManagerLocation? =
        AppContext.deviceSettings.locationList?.firstOrNull { it.Id == locationId }
}
