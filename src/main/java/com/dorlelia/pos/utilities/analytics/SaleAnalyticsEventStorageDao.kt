package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.slf4j.Logger

class SaleAnalyticsEventStorageDao(
    private val dao: SaleAnalyticsEventDao,
    private val logger: Logger
) {
    suspend fun save(event: StorageCovaSaleAnalyticsEvent) {
        try {
            // The `event.id!!` throws inside this try, so an event without an id is logged and
            // dropped instead of propagating.
            dao.insert(
                SaleAnalyticsEventEntity(
                    entityId = event.id!!,
                    timeStamp = event.timeStamp,
                    companyId = event.companyId,
                    locationId = event.locationId,
                    serviceJson = event.serviceJson
                )
            )
        } catch (e: Exception) {
            logger.error("Failed to save analytics event $event", e)
        }
    }

    fun deleteEvent(id: String) {
        // Blocks the caller until the delete finishes; a failure is only logged and the call
        // returns normally.
        runBlocking {
            try {
                dao.deleteById(id)
            } catch (e: Exception) {
                logger.error("Failed to delete analytics event $id", e)
            }
        }
    }

    fun getEvents(): List<StorageCovaSaleAnalyticsEvent> {
        return runBlocking {
            try {
                val events = dao.getAll()
                events.map { entity ->
                    StorageCovaSaleAnalyticsEvent(
                        id = entity.entityId,
                        timeStamp = entity.timeStamp,
                        companyId = entity.companyId,
                        locationId = entity.locationId,
                        serviceJson = entity.serviceJson
                    )
                }
            } catch (e: Exception) {
                logger.error("Failed to read analytics events", e)
                // A read failure returns an empty list, which callers cannot tell apart from
                // having no stored events.
                emptyList()
            }
        }
    }
}
