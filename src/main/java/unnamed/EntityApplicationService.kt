/*
 * Fetches company and location records from a REST API and returns them as typed model objects.
 * Each method casts the injected context to EntityDataService, reads its base URL, appends an
 * OData-style path and passes an ApiRequest naming the expected result class to awaitSuspending,
 * which suspends until that data service answers. getEntityList also depends on AppContext holding
 * a current user, whose parent entity id supplies the company part of the path.
 */
package unnamed

import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import unnamed.MessageFormatter as UrlUtils

public class EntityApplicationService(val context: IEntityDataService) : IEntityApplicationService {
    public override suspend fun getEntity(entityId: Int): EntityManagerCompany {
        // The cast throws ClassCastException if context is any other IEntityDataService
        // implementation, so every method requires an EntityDataService.
        val service: DataServiceBase = context as EntityDataService
        val baseApi: String = service._baseURL
        // For entityId 7 the appended path is "companies(7)", joined onto the base URL.
        val url: String = UrlUtils.joinUrl(baseApi, String.format("companies(%s)", entityId))
        val request: ApiRequest<EntityManagerCompany> = ApiRequest(url, 0, EntityManagerCompany::class.java)
        return awaitSuspending(request, service)
    }

    public override suspend fun getEntityList(locationId: Int): EntityManagerLocation {
        val service: DataServiceBase = context as EntityDataService
        val baseApi: String = service._baseURL
        AppContext.getInstance()
        // The company comes from the signed-in user rather than a parameter: ParentEntityId 3 with
        // locationId 12 gives "companies(3)/Locations(12)".
        val companyId: Int = AppContext.getInstance().currentUser().APIUser.ParentEntityId
        val url: String = UrlUtils.joinUrl(baseApi, String.format("companies(%s)/Locations(%s)", companyId, locationId))
        val request: ApiRequest<EntityManagerLocation> = ApiRequest(url, 0, EntityManagerLocation::class.java)
        return awaitSuspending(request, service)
    }

    public override suspend fun getEntityCount(entityId: Int): Array<EntityManagerLocation?> {
        val service: DataServiceBase = context as EntityDataService
        val baseApi: String = service._baseURL
        val url: String = UrlUtils.joinUrl(baseApi, String.format("Companies(%s)/Locations", entityId))
        // Requests the whole Locations collection of the company and returns it as an array whose
        // elements may be null, not as a number.
        val request: ApiRequest<Array<EntityManagerLocation?>> = ApiRequest(url, 0, Array<EntityManagerLocation?>::class.java)
        return awaitSuspending(request, service)
    }
}
