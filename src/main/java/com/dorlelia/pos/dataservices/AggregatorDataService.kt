/*
 * Fetches product data from the aggregator service and turns each response into a typed result
 * whose failure side is always Unit. Both methods build a company-scoped URL from the base URL and
 * attach authorization and JSON content-type headers. They post through the shared HTTP client
 * with the same timeout and retry count. Each parses the JSON body into a paged product list only
 * after a successful response.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.productlibrary.DetailedProductByIdListRequestResource
import com.dorlelia.pos.models.productlibrary.DetailedProductDataRequestResource
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType

import java.time.Instant

import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid

import net.elrozo.domain.covaresult.doOnFailureSuspending
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map

import unnamed.AggregatorDataServiceApi
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.Headers
import unnamed.HttpClient
import com.google.gson.Gson
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.post

internal class AggregatorDataService(baseUrl: String, serviceConfig: ServiceConfig, jsonCodec: Gson, private val httpClient: HttpClient) : DataServiceBase(baseUrl, serviceConfig), AggregatorDataServiceApi {

    /**
     * Ten seconds becomes 10000 milliseconds, the timeout passed on every post in this class.
     */
    private val timeoutMs = 10.seconds.inWholeMilliseconds.toInt()
    /**
     * Stored as a Byte and widened with toInt() at each call site.
     */
    private val retryCount = 2.toByte()

    override suspend fun getAllDetailedProducts(sinceTimeMillis: Int, pageSize: Int, skip: Int, asOfDate: Instant?): CovaResult<PagedProductListResource, Unit> {
        // With an asOfDate, the Instant's ISO-8601 text becomes a path segment after
        // "updatedasof/"; without one, the URL ends at "detailedproductdata/".
        val relativeUrl = if (asOfDate != null) "updatedasof/$asOfDate" else ""
        val endpoint = "${_baseURL}v1/Companies/${companyEntityId}/detailedproductdata/$relativeUrl"
        val headers = Headers().withAuthorizationHeader().withJsonContentType()
        // One body flag is asOfDate != null, so the body always agrees with the URL choice made
        // above.
        val requestBody = DetailedProductDataRequestResource(sinceTimeMillis, pageSize, skip, true, true, true, true, true, false, true, true, true, true, false, asOfDate != null,  false)
        // flatMap runs the parser only on a successful response. The logger then receives either
        // the parsed list or the error, together with the paging parameters, so both outcomes
        // record what was requested.
        val result = httpClient.post(endpoint, body = requestBody, headers = headers, timeout = timeoutMs, retries = retryCount.toInt()).result
            .flatMap { PagedProductListResourceJsonParser().fromJson(it) }
            .doOnSuccessSuspending { ProductListResourceFullLoadJsonLogger(it).log(mapOf("DetailedProdDataRequest" to "{PageSize: $pageSize, Skip: $skip, SinceTimeMillis: $sinceTimeMillis, AsOfDate: $asOfDate}")) }
            .doOnFailureSuspending { ProductListResourceFullLoadJsonLogger(it).log(mapOf("DetailedProdDataRequest" to "{PageSize: $pageSize, Skip: $skip, SinceTimeMillis: $sinceTimeMillis, AsOfDate: $asOfDate}")) }
        // Keep the value on success; collapse any failure to Unit
        return when (result) {
            is SuccessResult -> SuccessResult(result.value)
            is ErrorResult -> ErrorResult(Unit)
        }
    }

    override suspend fun getAvailabilityForProduct(productId: Uuid): CovaResult<*, Unit> {
        val endpoint = "${_baseURL}v1/Companies/${companyEntityId}/detailedproductdata/ByProductIdList"
        val headers = Headers().withAuthorizationHeader().withJsonContentType()
        // The id list holds only this product's id, in string form.
        val requestBody = DetailedProductByIdListRequestResource(null, false, false, false, true, false, false, false, false, false, true, false, false, listOf(productId.toString()))
        val result = httpClient.post(endpoint, body = requestBody, headers = headers, timeout = timeoutMs, retries = retryCount.toInt()).result
            .flatMap { stringResult -> PagedProductListResourceJsonParser().fromJson(stringResult) }
            .map { productList -> productList.products?.firstOrNull()?.availability.orEmpty() }
        // Keep the value on success; collapse any failure to Unit
        return when (result) {
            is SuccessResult -> SuccessResult(result.value)
            is ErrorResult -> ErrorResult(Unit)
        }
    }
}
