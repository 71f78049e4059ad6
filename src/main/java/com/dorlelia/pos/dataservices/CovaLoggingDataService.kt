/*
 * Sends sale analytics events as request bodies to the company's Android log endpoint, serving as
 * the SaleEventSink on top of DataServiceBase.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsServiceEvent
import unnamed.JsonBodyRequest
import unnamed.MessageFormatter
import unnamed.SaleEventSink
import unnamed.ServiceConfig

class CovaLoggingDataService(baseUrl : String, config : ServiceConfig): DataServiceBase(baseUrl, config),
    SaleEventSink {
    override suspend fun sendSaleEvent(event : CovaSaleAnalyticsServiceEvent, companyId : Int) {
        val url : String = MessageFormatter.joinUrl(_baseURL, "Company/${companyId}/android/log".format())
        val request = JsonBodyRequest(
            1, url, event, CovaSaleAnalyticsServiceEvent::class.java)
        awaitSuspending(request, this)
        // The logged body is read back from the request after the send returns, so the log shows
        // the serialized JSON that was posted.
        logger.debug("..............processSaleEventOutbox Sent: [${request.bodyBytes().toString(Charsets.UTF_8)}]")
    }
}
