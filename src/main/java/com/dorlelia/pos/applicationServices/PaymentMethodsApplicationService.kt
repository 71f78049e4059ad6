/*
 * Reads mapped payment methods by building ApiRequest URLs on the data service's base URL, calling
 * configure, and awaiting them through awaitSuspending. One method fetches a single record by
 * company, entity and payment id. The other pages through a collection 50 records at a time,
 * following each response's "next" link until none is given, and returns everything gathered as an
 * array.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.models.payments.MappedPaymentMethods
import unnamed.ApiRequest
import unnamed.CommonUtils2
import unnamed.DataServiceImpl
import unnamed.MessageFormatter
import unnamed.StringUtils

internal class PaymentMethodsApplicationService constructor(private val dataService: DataServiceImpl) : PaymentMethodsService {
    override suspend fun getMappedPaymentMethod(companyId: Int, entityId: Int, paymentId: Int): MappedPaymentMethod? {
        val got: ApiRequest<MappedPaymentMethod> = ApiRequest(MessageFormatter.combineUrl(dataService.get_baseURL(), String.format("Companies(%s)/Entities(%s)/MappedPayments(%s)", companyId, entityId, paymentId)), 0, MappedPaymentMethod::class.java)

        got.configure()

        return awaitSuspending<MappedPaymentMethod>(got, dataService)
    }

    override suspend fun getPagingRecords(companyId: Int, entityId: Int): kotlin.Array<MappedPaymentMethod> {
        // Null until the first request is built; after each page it holds the server's "next"
        // href, which replaces the built query from then on.
        var href: String? = null
        val results:MutableList<MappedPaymentMethod> = ArrayList()

        // Without an entity (entityId == -1): companies/{companyId}/MappedPayments?$filter=EntityId eq null

        var startNext = true
        while(startNext) {
            var got: ApiRequest<MappedPaymentMethods>? = null

            if(entityId == -1) {
                if(StringUtils.isBlank(href)) {
                    // The dollar signs are escaped so Kotlin keeps "$filter" and "$top" literally
                    // instead of reading them as string templates.
                    val companyEntityQuery:String = String.format("Companies(%s)/MappedPayments?\$filter=", companyId)
                    // Only the filter expression is URL-encoded; "&$top=50" is appended unencoded
                    // so it stays a separate query option.
                    val castedQuery: String = DataServiceBase.encodeURL("EntityId eq null") + "&\$top=50"
                    href = CommonUtils2.concatStrings(companyEntityQuery, castedQuery)
                }

                got = ApiRequest(MessageFormatter.combineUrl(dataService.get_baseURL(), href), 0, MappedPaymentMethods::class.java)
            } else {
                if(StringUtils.isBlank(href)) {
                    href = String.format("Companies(%s)/Entities(%s)/MappedPayments?\$top=50", companyId, entityId)
                }

                got = ApiRequest(MessageFormatter.combineUrl(dataService.get_baseURL(), href), 0, MappedPaymentMethods::class.java)
            }

            val paged = awaitSuspending<MappedPaymentMethods>(got, dataService)
            // A page counts only when both _embedded and its self are non-null; any other
            // response, including null, ends the loop and keeps the records gathered so far.
            if(paged?._embedded != null && paged?._embedded?.self != null) {
                results.addAll(paged.payload!!)
                startNext = false
                // Paging continues only while the response carries a "next" link.
                if(paged!!._links["next"] != null) {
                    startNext = true
                    href = paged._links["next"]!!.href
                }
            } else {
                startNext = false
            }
        }

        // An empty array results when the first page has no embedded records.
        return results.toTypedArray()
    }
}
