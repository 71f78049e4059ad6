package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.inventory.InventoryQuantities
import java.util.UUID
import unnamed.ApiRequest
import unnamed.InventoryDataService
import unnamed.RoomQuantityDataService
import unnamed.ServiceConfig

/**
 * The inventory service's data service: the stock of a catalog item at the signed-in location,
 * read from the same company and entity scope as the location's rooms
 * (InventoryApplicationService reads those through this service's base URL too).
 */
class InventoryQuantityDataService(baseURL: String, serviceConfig: ServiceConfig) :
    DataServiceBase(baseURL, serviceConfig), InventoryDataService, RoomQuantityDataService {

    override suspend fun getQuantities(itemId: UUID): InventoryQuantities? {
        val url = _baseURL + "Companies($companyEntityId)/entities($entityId)/InventoryQuantities?\$filter=CatalogItemId eq $itemId"
        return awaitSuspending(ApiRequest(url, 0, InventoryQuantities::class.java), this)
    }
}
