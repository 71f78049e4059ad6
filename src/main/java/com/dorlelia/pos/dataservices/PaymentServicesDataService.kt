package com.dorlelia.pos.dataservices

import java.util.UUID

import unnamed.IPaymentServicesDataService
import unnamed.JsonBodyRequest
import unnamed.ServiceConfig
import unnamed.MessageFormatter.joinUrl

/**
 * Every void request carries subscriptionKey in the Ocp-Apim-Subscription-Key header, which API
 * Management checks.
 */
open class PaymentServicesDataService(baseUrl: String, serviceConfig: ServiceConfig, private val subscriptionKey: String) : DataServiceBase(baseUrl, serviceConfig), IPaymentServicesDataService {
    protected val subscriptionKeyHeader = "Ocp-Apim-Subscription-Key"

    /**
     * The response body is ignored. Nothing is caught here, so request errors reach the caller.
     */
    override suspend fun voidPayment(terminalId: Long, uuid: UUID) {
        val voidRequestUrl = joinUrl(_baseURL, String.format("/terminals(%s)/void", terminalId))
        val voidRequestData: VoidRequestData = VoidRequestData(uuid)
        // 1 is the POST request method
        val voidRequest: JsonBodyRequest<VoidRequestData> = JsonBodyRequest(1, voidRequestUrl, voidRequestData, VoidRequestData::class.java)
        voidRequest.addHeader(subscriptionKeyHeader, subscriptionKey)
        awaitSuspending(voidRequest, this)
    }
}
