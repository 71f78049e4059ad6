/*
 * Converts analytics events to and from database entities through the injected DAO, copying id,
 * timestamp, company, location and service JSON field by field. Each operation catches and logs
 * exceptions instead of passing them on.
 */
package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.apache.log4j.Logger
import unnamed.SaleAnalyticsEventEntity

class SaleAnalyticsEventStorageDao(
    private val dao: SaleAnalyticsEventDao
) {

    /**
     * Excluded from Java serialization of this object.
     */
    @Transient
    private val logger: Logger = Logger.getLogger(SaleAnalyticsEventStorageDao::class.java)

    /**
     * A failed insert is logged and swallowed, so callers such as the repository cannot tell that
     * the event was not stored.
     */
    suspend fun save(event: StorageCovaSaleAnalyticsEvent) {
        try {
            val storageEvent = SaleAnalyticsEventEntity(
                event.id,
                event.timeStamp,
                event.companyId,
                event.locationId,
                event.serviceJSON
            )
            dao.insert(storageEvent)
        } catch (exception: Exception) {
            logger.error("Failed to persist analytics event ${event.id}", exception)
        }
    }

    fun deleteEvent(id: String) {
        // runBlocking holds the calling thread until the delete finishes, and a failure is only
        // logged.
        runBlocking {
            try {
                dao.deleteById(id)
            } catch (e: Exception) {
                logger.error("Failed to delete analytics event $id", e)
            }
        }
    }

    fun getEvents(): List<StorageCovaSaleAnalyticsEvent> {
        // Blocks the caller while all rows are read and mapped.
        return runBlocking {
            try {
                val events = dao.getAll()
                events.map { entity ->
                    StorageCovaSaleAnalyticsEvent(
                        id = entity.entityId,
                        timeStamp = entity.timeStamp,
                        companyId = entity.companyId,
                        locationId = entity.locationId,
                        serviceJSON = entity.serviceJson
                    )
                }
            } catch (e: Exception) {
                logger.error("Failed to read analytics events", e)
                // An empty result can therefore mean either that no events are stored or that the
                // read failed.
                emptyList()
            }
        }
    }
}
