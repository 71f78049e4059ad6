package unnamed

import com.dorlelia.pos.models.inventory.InventoryQuantities
import com.dorlelia.pos.models.inventory.Room
import com.dorlelia.pos.models.inventory.RoomQuantity
import java.util.UUID

/** The inventory service's API as the graph's module builds it (binding 71, from the inventory URL). */
interface InventoryApi

/** The inventory service's data service (InventoryQuantityDataService is the one the app has). */
interface InventoryDataService : InventoryApi

/** The stock rows of a catalog item, one a room and lot (InventoryQuantityDataService gives them). */
interface RoomQuantityDataService {
    /** The item's stock rows at the signed-in location; null when the service answers with none. */
    suspend fun getQuantities(itemId: UUID): InventoryQuantities?
}

/** A catalog item's stock by room, and the location's rooms (the graph's inventory service). */
interface InventoryService {
    suspend fun getRoomQuantities(itemId: UUID): ArrayList<RoomQuantity>

    suspend fun getRooms(): List<Room>
}

/** InventoryApplicationService's name for [InventoryService]. */
typealias InventoryServiceContract = InventoryService

/** The inventory repository over the inventory API (RepositoryModule.provideInventoryRepository). */
class InventoryRepository(private val inventoryApi: InventoryApi)
