/*
 * Fetches a customer's cannabis purchase summaries from a remote service, building each endpoint
 * path under the base URL. The get method sends its request through the injected HTTP client,
 * parses the body as an array of LoopingResponse and reduces any request failure to Unit. The two
 * amounts methods instead pass an ApiRequest naming the URL and target class to awaitSuspending
 * and return the decoded value. The nested data classes are the shapes those amounts methods
 * decode into.
 */
package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.dorlelia.pos.utilities.networking.RequestFailure
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import unnamed.ApiRequest
import unnamed.CannabisPurchaseAmountsSource
import unnamed.CannabisPurchaseSource
import unnamed.LoopingResponse
import net.elrozo.domain.covaresult.CovaResult
import unnamed.HttpClient
import unnamed.MessageFormatter
import unnamed.ServiceConfig
import unnamed.request

class CovaLoopingDataService(baseUrl : String, config : ServiceConfig, val httpClient : HttpClient)
    : DataServiceBase(baseUrl, config), CannabisPurchaseSource, CannabisPurchaseAmountsSource {

    init {
        // Sets the inherited _baseURL field that every URL builder in this class joins its path
        // onto.
        _baseURL = baseUrl
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun get(companyId: Int, locationId: Int, customerId : Uuid) : CovaResult<List<LoopingResponse>, Unit> {
        // Each %s takes one argument in order, so company 3, location 7 and a customer id u give
        // "/v1/companies/3/locations/7/customer/u/cannabispurchasesummaries".
        val path : String = "/v1/companies/%s/locations/%s/customer/%s/cannabispurchasesummaries".format(companyId, locationId, customerId)
        val url : String = MessageFormatter.joinUrl(_baseURL, path.format())
        // Each step runs only on success: flatMap turns a parse failure into the error side, map
        // copies the array into a List, and mapError drops the RequestFailure detail so callers
        // see only Unit.
        return httpClient.request(url = url, logger = logger).result
            .flatMap { it.parseResponseNoException<Array<LoopingResponse>>() }
            .map { it.toList() }
            .mapError { _: RequestFailure -> }
    }

    override suspend fun getCannabisPurchaseAmountsForCustomer(): ArrayList<CannabisPurchaseAmounts>? {
        // With arguments 0, 0 and null, %s renders the path as
        // "/v1/companies/0/locations/0/customer/null/cannabispurchasesummaries".
        val url : String = MessageFormatter.joinUrl(_baseURL,
            "/v1/companies/%s/locations/%s/customer/%s/cannabispurchasesummaries".format(0, 0, null).format())
        val cannabisPurchaseAmounts : Array<CannabisPurchaseAmounts> =
            awaitSuspending(ApiRequest(url, 0, Array<CannabisPurchaseAmounts>::class.java), this@CovaLoopingDataService)
        val customerPurchases = ArrayList<CannabisPurchaseAmounts>()
        // The spread copies every decoded element into a new mutable ArrayList, which is what the
        // signature returns.
        customerPurchases.addAll(listOf(*cannabisPurchaseAmounts))
        return customerPurchases
    }

    // Rebuilt from its one caller (CovaLoopingApplicationService) in the form of the method above:
    // the customer's purchase amounts of the current day, from the daily summaries beside the period ones.
    suspend fun getDailyCannabisPurchaseAmountsForCustomer(): DailyCannabisPurchaseAmounts? {
        val url : String = MessageFormatter.joinUrl(_baseURL,
            "/v1/companies/%s/locations/%s/customer/%s/dailycannabispurchasesummaries".format(0, 0, null).format())
        // The daily endpoint is decoded as one object rather than an array, unlike the period
        // summaries above.
        return awaitSuspending(ApiRequest(url, 0, DailyCannabisPurchaseAmounts::class.java), this@CovaLoopingDataService)
    }


    /**
     * Every field has a default, so an instance can be built with no arguments; both flags start
     * false.
     */
    data class DailyCannabisPurchaseAmounts(
        val flowerEquivalency: BigDecimal? = null,
        val flower: BigDecimal? = null,
        val concentrate: BigDecimal? = null,
        val edible: BigDecimal? = null,
        val solidEdible: BigDecimal? = null,
        val liquidEdible: BigDecimal? = null,
        val inhalableCannabinoidProduct: BigDecimal? = null,
        val isStale: Boolean = false,
        val didServiceCallFail: Boolean = false,
    ) : Serializable

    /**
     * The period string defaults to empty and every amount to null, so an instance can be built
     * with no arguments.
     */
    data class CannabisPurchaseAmounts(
        val period: String = "",
        val totalThcContent: BigDecimal? = null,
        val flowerEquivalency: BigDecimal? = null,
        val flower: BigDecimal? = null,
        val concentrate: BigDecimal? = null,
        val edible: BigDecimal? = null,
        val liquidProduct: BigDecimal? = null,
        val freshCannabis: BigDecimal? = null,
        val cannabisOil: BigDecimal? = null,
        val seed: BigDecimal? = null,
        val solidInfused: BigDecimal? = null,
        val totalVolume: BigDecimal? = null,
        val solidEdible: BigDecimal? = null,
        val liquidEdible: BigDecimal? = null,
    ) : Serializable
}
