/*
 * Fetches a company's reason codes, filtered by the service to the Discount type through a $filter
 * query, and returns them as a list.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.sales.discounts.ReasonCode

import unnamed.ApiRequest
import unnamed.IReasonCodeDataService
import unnamed.ServiceConfig
import unnamed.CommonUtils2.concatWithInt
import unnamed.MessageFormatter.joinUrl

internal class ReasonCodeDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IReasonCodeDataService {
    override suspend fun getDiscountReasonCodes(companyId: Int): List<ReasonCode> {
        // The \$ keeps Kotlin from reading $filter as a template, so the literal text reaches the
        // URL; String.format is given no arguments here.
        val discountCodesUrl = joinUrl(_baseURL, String.format(concatWithInt(companyId, "Companies(", ")/ReasonCodes?\$filter=Type eq 'Discount'")))
        val discountCodesRequest: ApiRequest<Array<ReasonCode>> = ApiRequest(discountCodesUrl, 0, Array<ReasonCode>::class.java)
        discountCodesRequest.configure()
        val discountCodesArray = awaitSuspending(discountCodesRequest, this)
        // A null array becomes an empty list.
        return discountCodesArray?.let { it.toList() } ?: emptyList()
    }
}
