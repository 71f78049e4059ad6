/*
 * Storage contract for sale analytics events: callers save the domain event, read back the stored
 * form, and delete entries by id.
 */
package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent

interface AnalyticsEventRepository {
    suspend fun saveEvent(event: CovaSaleAnalyticsEvent)
    fun deleteEvent(id: String)
    fun getEvents(): List<StorageCovaSaleAnalyticsEvent>
}
