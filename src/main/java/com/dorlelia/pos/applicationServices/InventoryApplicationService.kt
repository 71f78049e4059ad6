/*
 * Builds per-room stock totals for one item by joining its inventory quantity records with the
 * company's non-deleted rooms, which getRooms fetches from the rooms endpoint.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.inventory.InventoryQuantity
import com.dorlelia.pos.models.inventory.Room
import com.dorlelia.pos.models.inventory.RoomQuantity
import com.dorlelia.pos.models.inventory.Rooms
import java.math.BigDecimal
import java.util.UUID
import org.apache.log4j.Logger
import unnamed.ApiRequest
import unnamed.InventoryDataService
import unnamed.InventoryServiceContract
import unnamed.RoomQuantityDataService

class InventoryApplicationService(
    private val inventoryDataService: InventoryDataService,
) : InventoryServiceContract {
    @Transient
    private val logger = Logger.getLogger(InventoryApplicationService::class.java)

    /**
     * Sums InStock over the quantity records whose RoomId matches each room, so a room with
     * records of 2 and 3.5 gets 5.5 and a room with none gets zero. Records for rooms that are not
     * in the list are dropped. If the quantity result or its embedded list is null, the empty list
     * is returned before any rooms are fetched.
     */
    override suspend fun getRoomQuantities(itemId: UUID): ArrayList<RoomQuantity> {
        val quantities = arrayListOf<RoomQuantity>()
        try {
            val quantityResult = (inventoryDataService as RoomQuantityDataService).getQuantities(itemId)
            val currentQuantities = quantityResult?._embedded?.self ?: return quantities

            val rooms = getRooms()
            rooms.forEach { room ->
                val roomQuantities: List<InventoryQuantity> = currentQuantities.filter { q -> q.RoomId == room.Id }
                val totalInStock = roomQuantities.map { rq -> rq.InStock }.fold(BigDecimal.ZERO, BigDecimal::add)
                quantities.add(RoomQuantity(room.Id, room.Name, itemId, totalInStock))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = "Failed to get room quantities [${e.message}]"
            logger.error(message)
            throw e
        }
        return quantities
    }


    override suspend fun getRooms(): List<Room> {
        val dataService: DataServiceBase = inventoryDataService as DataServiceBase
        // The escaped dollar sign keeps $filter literal in the query. A null response or embedded
        // list yields an empty list.
        val url = dataService._baseURL + String.format(
            "Companies(${dataService.companyEntityId})/entities(${dataService.entityId})/Rooms?\$filter=IsDeleted eq false"
        )
        return awaitSuspending(ApiRequest(url, 0, Rooms::class.java), dataService)
            ?._embedded?.self
            ?: arrayListOf()
    }
}
