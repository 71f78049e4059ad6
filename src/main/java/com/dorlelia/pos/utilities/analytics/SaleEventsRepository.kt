package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsServiceEvent
import com.google.gson.Gson
import org.apache.log4j.Logger
import unnamed.SaleEventSink

/**
 * The sale events outbox (the graph's saleEventsRepository; SaleEventsOutboxProcessWorker drains it):
 * the stored sale analytics events are sent to the sale event service one by one, oldest first as
 * the store gives them; each sent event is deleted, an event that fails to send stays for the next pass.
 */
class SaleEventsRepository(
    private val events: AnalyticsEventRepository,
    private val sink: SaleEventSink,
) {
    @Transient
    private val logger = Logger.getLogger(SaleEventsRepository::class.java)

    suspend fun processOutbox() {
        for (stored in events.getEvents()) {
            try {
                // serviceJSON is the service object as the mapper encoded it for storage.
                val event = Gson().fromJson(stored.serviceJSON, CovaSaleAnalyticsServiceEvent::class.java)
                sink.sendSaleEvent(event, stored.companyId)
                events.deleteEvent(stored.id)
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}
