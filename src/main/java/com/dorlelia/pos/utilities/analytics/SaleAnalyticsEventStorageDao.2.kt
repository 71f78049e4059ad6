package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent
import org.apache.log4j.Logger
import unnamed.RoomBackedStore
import unnamed.SaleAnalyticsEventEntity

class SaleAnalyticsEventStorageDao(
    private val database: RoomBackedStore
) {

    @Transient
    private val logger: Logger = Logger.getLogger(SaleAnalyticsEventStorageDao::class.java)

    /**
     * Insert errors are logged with the event id and swallowed. Callers never see a failure, and
     * the event is not stored.
     */
    suspend fun save(event: StorageCovaSaleAnalyticsEvent) {
        try {
            val storageEvent = SaleAnalyticsEventEntity(
                uuid = event.id,
                timeStamp = event.timeStamp,
                companyId = event.companyId,
                locationId = event.locationId,
                serviceJSON = event.serviceJSON
            )
            database.insert(storageEvent)
        } catch (exception: Exception) {
            logger.error("Failed to persist analytics event ${event.id}", exception)
        }
    }
}
