/*
 * Sits between the logger and storage. saveEvent turns a domain event into its storage form with
 * the mapper and hands it to the DAO. Delete and read pass straight through to the DAO unchanged.
 */
package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.mappers.sales.CovaSaleAnalyticsEventMapper
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent

class CovaAnalyticsSaleEventRepository(
    private val mapper: CovaSaleAnalyticsEventMapper,
    private val storageDao: SaleAnalyticsEventStorageDao
) : AnalyticsEventRepository{
    override suspend fun saveEvent(event: CovaSaleAnalyticsEvent) {
        val mappedEvent = mapper.mapToStorage(event)
        storageDao.save(mappedEvent)
    }

    override fun deleteEvent(id: String){
        storageDao.deleteEvent(id)
    }

    override fun getEvents(): List<StorageCovaSaleAnalyticsEvent>{
        return storageDao.getEvents()
    }
}
