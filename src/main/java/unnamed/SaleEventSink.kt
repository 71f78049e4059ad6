package unnamed

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsServiceEvent

/**
 * The sale analytics service: receives one sale event for a company.
 */
interface SaleEventSink {
    suspend fun sendSaleEvent(event: CovaSaleAnalyticsServiceEvent, companyId: Int)
}
