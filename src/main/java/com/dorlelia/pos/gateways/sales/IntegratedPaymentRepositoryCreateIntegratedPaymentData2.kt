/*
 * Starts a sale or a refund on one payment terminal and suspends until the reply is parsed into
 * CreateIntegratedPaymentData. The base URL and subscription key come from the repository's data
 * service, which must be a PaymentServicesDataService or the cast throws.
 */
package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.dataservices.PaymentServicesDataService
import com.dorlelia.pos.models.CreateIntegratedPaymentData
import java.math.BigDecimal
import java.util.UUID
import unnamed.JsonBodyRequest
import com.android.volley.DefaultRetryPolicy
import unnamed.StringUtils
import unnamed.MessageFormatter

internal suspend fun IntegratedPaymentRepository.createIntegratedPaymentData(
    isRefund: Boolean,
    terminalId: Long,
    paymentAmount: BigDecimal,
    uniqueRequestId: UUID,
    receiptNumber: String
): CreateIntegratedPaymentData {
    val pmtSrvcsAppService = appService
    // Dashes are removed from the receipt number before it goes into the request body.
    val dataToSend = CreateIntegratedPaymentData(paymentAmount, uniqueRequestId, StringUtils.removeDashes(receiptNumber))
    val pmtSrvcsData = pmtSrvcsAppService.dataService as PaymentServicesDataService
    val baseUrl = pmtSrvcsData._baseURL
    // isRefund picks the path, and the terminal id is placed in it, e.g. terminal 7 gives
    // /terminals(7)/sale.
    val actionUrl = if (isRefund) {
        MessageFormatter.buildUrl(baseUrl, "/terminals($terminalId)/refund")
    } else {
        MessageFormatter.buildUrl(baseUrl, "/terminals($terminalId)/sale")
    }
    val request = JsonBodyRequest(1, actionUrl, dataToSend, CreateIntegratedPaymentData::class.java)
    request.addHeader(pmtSrvcsData.subscriptionKeyHeader, pmtSrvcsData.subscriptionKey)
    // The 5000 ms first timeout grows by 1.8 times itself on each of 2 retries, so the three
    // attempts wait 5 s, 14 s and 39.2 s.
    request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.8f)

    return awaitSuspending(request, pmtSrvcsData)
}
