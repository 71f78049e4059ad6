/*
 * Sends sale and void records to a traceability service and reads patient purchase limits and
 * licence data for the current company and location. Each call builds a URL from companyEntityId
 * and entityId. It then goes either through the inherited fetchSingle, which throws on failure, or
 * through the injected httpClient, whose result is decoded and folded into a CovaResult. The
 * fetchSingle path is rooted at _baseURL and the httpClient path at apiEnvironment. The create,
 * void and purchase-limit calls turn failures into Failure values, while getAvailableAmounts and
 * getSplitLicensing catch nothing. The only state kept across calls is the set of sale IDs already
 * sent.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSDoNotLogException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.cache.DispensarySplitLicensing
import com.dorlelia.pos.models.traceability.BioTrackTraceabilityCreateRefundRequest
import com.dorlelia.pos.models.traceability.BioTrackTraceabilityDeliveryRequest
import com.dorlelia.pos.models.traceability.BioTrackTraceabilitySaleRequestV2
import com.dorlelia.pos.models.traceability.BioTrackTracabilityError
import com.dorlelia.pos.models.traceability.CovaTracabilityCreateResponse
import com.dorlelia.pos.models.traceability.CovaTraceabilityCreateResponseFailureV2
import com.dorlelia.pos.models.traceability.CovaTraceabilityDeliveryCreateResponseFailure
import com.dorlelia.pos.models.traceability.CovaTraceabilityVoidSaleFailure
import com.dorlelia.pos.models.traceability.CreateBioTrackTracabilitySaleRequest
import com.dorlelia.pos.models.traceability.TraceabilityDeliveryVoidRequest
import com.dorlelia.pos.models.traceability.TraceabilityErrorMessage
import com.dorlelia.pos.models.traceability.TraceabilitySaleVoidRequest
import com.dorlelia.pos.utilities.networking.CovaNetworkClient

import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.mapError

import org.apache.log4j.Logger

import unnamed.ApiPostRequest
import unnamed.ApiRequest
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PurchaseLimitFailure
import com.android.volley.DefaultRetryPolicy as RequestRetryPolicy
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityAmountsSource
import unnamed.TraceabilityLimitsSource
import unnamed.TraceabilityPurchaseLimits
import unnamed.requestWithBody as request
import unnamed.toDomainAmounts

/**
 * Implements both the limits and the amounts source interfaces. baseURL goes to the base class as
 * _baseURL, while apiEnvironment is kept here, and each method picks one of the two as its URL
 * root.
 */
class TraceabilityDataService(baseURL: String, private val apiEnvironment: String, serviceConfig: ServiceConfig, private val httpClient: CovaNetworkClient) : DataServiceBase(baseURL, serviceConfig), TraceabilityLimitsSource, TraceabilityAmountsSource, unnamed.ITraceabilityDataService, unnamed.ICardPaymentService {

    // Sales already sent, so a repeated call does not submit the same sale again
    var processedSaleIds: Set<String> = setOf()

    suspend fun createBioTrackSale(
        request: CreateBioTrackTracabilitySaleRequest
    ): CovaResult<Unit, CovaTracabilityCreateResponse> {
        val saleUrl =
            _baseURL + "v1/companies/$companyEntityId/locations/${entityId}/sale"
        val store = ApiPostRequest(saleUrl, request, CovaTracabilityCreateResponse::class.java)
        // Volley's DefaultRetryPolicy with a 110,000 ms timeout, zero retries and backoff 1.0
        // gives a single attempt of up to 110 seconds, since any retry would post the same sale
        // again.
        store.retryPolicy = RequestRetryPolicy(110_000, 0, 1.0f)

        return try {
        	// A SaleId already in the set returns Success straight away with no network call.
        	if (!this.processedSaleIds.contains(request.SaleId.toString())) {
                fetchSingle(store, this)
                // Recorded only after fetchSingle returns without throwing, so a failed send
                // leaves the ID out and a later call resends it. Example: a first call with SaleId
                // 42 succeeds and adds "42", and a second call with 42 skips the request but still
                // returns Success.
                this.processedSaleIds = this.processedSaleIds + request.SaleId.toString()
            }
            Success(Unit)
        } catch (ex: POSDoNotLogException) {
            logger.error("Failed to create BioTrackSale [${ex.errorCode}] [${ex.message}]")

            // This catch is checked before the general Exception one. 401 and 403 both give the
            // log-out message, 409 asks for the sale to be altered, and 500 points to support.
            // Each wraps one BioTrackTracabilityError whose localized text has the code filled in.
            // Any other code falls back to the error body stored on the request, or to an empty
            // response with no errors if that is null.
            when(ex.errorCode) {
                401 -> Failure(
                    CovaTracabilityCreateResponse(
                        "",
                        listOf(
                            BioTrackTracabilityError(
                                "",
                                POSApplication.getInstance().getString(R.string.sales_please_log_out_of_cova_and_try_again_x, ex.errorCode.toString())
                            )
                        )
                    )
                )
                403 -> Failure(
                    CovaTracabilityCreateResponse(
                        "",
                        listOf(
                            BioTrackTracabilityError(
                                "",
                                POSApplication.getInstance().getString(R.string.sales_please_log_out_of_cova_and_try_again_x, ex.errorCode.toString())
                            )
                        )
                    )
                )
                409 -> Failure(
                    CovaTracabilityCreateResponse(
                        "",
                        listOf(
                            BioTrackTracabilityError(
                                "",
                                POSApplication.getInstance().getString(R.string.sales_please_alter_the_sale_before_you_try_again_x, ex.errorCode.toString())
                            )
                        )
                    )
                )
                500 -> Failure(
                    CovaTracabilityCreateResponse(
                        "",
                        listOf(
                            BioTrackTracabilityError(
                                "",
                                POSApplication.getInstance().getString(R.string.sales_please_contact_cova_support_for_assistance_x, ex.errorCode.toString())
                            )
                        )
                    )
                )
                else -> Failure(
                    store.errorResponse as CovaTracabilityCreateResponse?
                        ?: CovaTracabilityCreateResponse("", listOf())
                )
            }
        } catch (ex: Exception) {
            logger.error("Failed to create BioTrackSale [${ex.message}]")
            // Same fallback as for unmapped status codes: the request's stored error body if there
            // is one, otherwise an empty response.
            Failure(store.errorResponse as CovaTracabilityCreateResponse?
                ?: CovaTracabilityCreateResponse("", listOf()))
        }
    }

    suspend fun createBioTrackSaleV2(request: BioTrackTraceabilitySaleRequestV2
    ): CovaResult<Unit, CovaTracabilitySaleFailure> {
        // Sent through httpClient rather than fetchSingle, and rooted at apiEnvironment instead of
        // _baseURL.
        val networkResponse = httpClient.request(
            "${apiEnvironment}v1/companies/$companyEntityId/locations/${entityId}/PostBioTrackSyncSale",
            request,
            logger = Logger.getLogger(TraceabilityDataService::class.java)
        )
        // A fresh parser for each call that skips fields the response model does not declare, so
        // extra keys in the body do not make decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        // Failures from the request and from decoding both pass through mapError and become
        // HTTPNetwork. Only a decoded body with success false yields TraceabilityError.
        return networkResponse.result
            .flatMap { body -> networkResponse.parseJson<CovaTracabilitySaleResponse>(json, body) }
            .mapError { err -> CovaTracabilitySaleFailure.HTTPNetwork(err) }
            .flatMap { response ->
                when (response.success) {
                    true -> Success(Unit)
                    // The message is taken from data.message first, then from the string under the
                    // "Errors" key of error.fields, then "Unknown Error". Example: data null and
                    // fields {"Errors": "Limit reached"} gives "Limit reached".
                    false -> Failure(
                        CovaTracabilitySaleFailure.TraceabilityError(
                            response.data?.message ?: response.error?.fields?.get("Errors")
                                ?.jsonPrimitive?.contentOrNull ?: "Unknown Error"
                        )
                    )
                }
            }
    }

    suspend fun createDeliveryInBiotrack(request: BioTrackTraceabilityDeliveryRequest): CovaResult<Unit, CovaTraceabilityDeliveryCreateResponseFailure> {
        delay(2000)
        if (request.Delivery.Items.size == 1){
            return Failure(CovaTraceabilityDeliveryCreateResponseFailure.TraceabilityError(listOf(TraceabilityErrorMessage.box_impl("biotrack delivery test error"))))
        }

        return Success(Unit)
    }

    suspend fun createRefundInBiotrack(request: BioTrackTraceabilityCreateRefundRequest): CovaResult<Unit, CovaTraceabilityCreateResponseFailureV2> {
        delay(2000)
        if (request.Refund.Items.size == 1){
            return Failure(CovaTraceabilityCreateResponseFailureV2.TraceabilityError(listOf(TraceabilityErrorMessage.box_impl("biotrack refund test error"))))
        }

        return Success(Unit)
    }

    override suspend fun getPurchaseLimitRemaining(max: Int, concentrate: Int, patientId: String): CovaResult<TraceabilityPurchaseLimits, PurchaseLimitFailure> {
        // Uses the v2 path. getAvailableAmounts reads the same path under v1 and expects a
        // different response shape. The 0 passed below is Volley's GET method.
        val url = _baseURL + "v2/companies/$companyEntityId/locations/$entityId/patient/$patientId/purchaselimitremaining"
        try {
            val response = fetchSingle(
                ApiRequest(
                    url,
                    0,
                    TraceabilityResponse::class.java
                ),
                this
            )
            return Success(
                TraceabilityPurchaseLimits(
                    // Missing values become empty defaults
                    response.traceabilityAmountsAvailable?.toDomainAmounts() ?: listOf(),
                    response.traceabilityAmountsUsed?.toDomainAmounts() ?: listOf(),
                    response.traceabilityLimits?.toDomainAmounts() ?: listOf(),
                    response.type ?: "",
                )
            )
        }
        catch (ex: POSException) {
            // Only POSException is caught here, and other exception types propagate to the caller.
            // 404 maps to Quaternary, 422 to Primary and any other code to Tertiary.
            return Failure(
                when (ex.errorCode) {
                    404 -> PurchaseLimitFailure.Quaternary
                    422 -> PurchaseLimitFailure.Primary
                    else -> PurchaseLimitFailure.Tertiary
                }
            )
        }
    }

    /**
     * Same remaining-limit endpoint under v1, decoded as a JSON array and returned as a list.
     * Nothing is caught, so fetchSingle failures reach the caller.
     */
    override suspend fun getAvailableAmounts(patientId: String): List<TraceabilityAvailableAmount> {
        val response = fetchSingle(
            ApiRequest(
                _baseURL + "v1/companies/$companyEntityId/locations/$entityId/patient/$patientId/purchaselimitremaining",
                0,
                Array<TraceabilityAvailableAmount>::class.java
            ),
            this
        )

        return response.toList()
    }

    /**
     * Reads the location's licence list as an array. An empty array gives an empty list, and
     * errors are not caught here.
     */
    suspend fun getSplitLicensing(): List<DispensarySplitLicensing> {
        val response = fetchSingle(
            ApiRequest(
                _baseURL + "v1/companies/$companyEntityId/locations/$entityId/licences",
                0,
                Array<DispensarySplitLicensing>::class.java
            ),
            this
        )

        return response.toList()
    }

    suspend fun voidBiotrackDelivery(
        request: TraceabilityDeliveryVoidRequest
    ): CovaResult<Unit, CovaResponse> {
        // Posts the delivery void to the VoidBioTrackSale endpoint through httpClient, rooted at
        // apiEnvironment.
        val networkResponse = httpClient.request(
            "${apiEnvironment}v1/companies/$companyEntityId/locations/$entityId/VoidBioTrackSale",
            request,
            logger = Logger.getLogger(TraceabilityDataService::class.java)
        )
        // Same lenient parser setup as in createBioTrackSaleV2, built anew for each call.
        val json = Json { ignoreUnknownKeys = true }
        return networkResponse.result
            .flatMap { body -> networkResponse.parseJson<CovaResponse>(json, body) }
            .mapError { err -> exceptionFromNetworkError(err, null, null) }
            .flatMap { response ->
                when (response.success) {
                    true -> Success(Unit)
                    // A body with success false returns its own error when one is present.
                    // Otherwise it returns a generic one built with every argument null.
                    false -> Failure(
                        response.error ?: exceptionFromNetworkError(
                            error = null,
                            parseResult = null,
                            statusCode = null
                        )
                    )
                }
            }
    }

    suspend fun voidBiotrackSale(request: TraceabilitySaleVoidRequest): CovaResult<Unit, CovaTraceabilityVoidSaleFailure> {
        delay(2000)
        if (request.VoidReason.isBlank()){
            return Failure(CovaTraceabilityVoidSaleFailure.TraceabilityError(listOf(TraceabilityErrorMessage.box_impl("test biotrack error"))))
        }

        return Success(Unit)
    }
}
