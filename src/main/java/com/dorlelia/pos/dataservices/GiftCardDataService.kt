/*
 * Calls the gift card endpoints of a payment service in two styles side by side. Five methods
 * build an ApiRequest, add the subscription key header with the auth token and await it while
 * suspended, returning a parsed GiftCardResponse or throwing. getTransactionDetailsResult and
 * activateGiftCard instead send through CovaNetworkClient and chain CovaResult steps, parsing JSON
 * bodies with the Gson instance and wrapping any failure in InternalError. Activation posts a
 * request carrying a fresh UUID, then reads the created transaction back by that same id, so the
 * read-back depends on the request object built first.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.PSG.GiftCardRequest
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardTransactionRequest
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlin.time.Duration.Companion.seconds
import java.util.UUID
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapError
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.HttpRequestCalls
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DecimalConverter
import unnamed.GiftCardApi
import unnamed.GiftCardsUseCase
import unnamed.Headers
import com.google.gson.Gson
import unnamed.MessageFormatter
import unnamed.Receipt
import unnamed.ServiceConfig
import unnamed.StringUtils
import unnamed.TransactionRequest
import unnamed.ApiRequest
import com.dorlelia.pos.models.PSG.ReceiptLine as ReceiptLineItem
import unnamed.NetworkResponse as CovaNetworkResponse
import unnamed.DataServiceContract

class GiftCardDataService(
    baseUrl: String,
    serviceConfig: ServiceConfig,
    private val authToken: String,
    private val httpClient: CovaNetworkClient,
    private val config: Gson,
) : PaymentServicesDataService(baseUrl,  serviceConfig, authToken), GiftCardApi, GiftCardsUseCase, DataServiceContract, unnamed.IGiftCardDataService {

    /**
     * Five seconds, i.e. 5000 ms, passed as the timeout on the activation post and on each
     * read-back attempt; the awaitSuspending calls are not given it.
     */
    private val timeoutMillis = 5.seconds.inWholeMilliseconds.toInt()

    override suspend fun getTransactionDetails(request: GiftCardTransactionRequest): GiftCardResponse {
        val url = MessageFormatter.buildUrl(
            this@GiftCardDataService._baseURL, String.format(
                "/giftcard/company(%s)/location(%s)/transactions(%s)",
                request.getCompanyId(),
                request.getLocationId(),
                request.getTransactionId()
            )
        )

        // The ids already sit in the path, yet the request object is still handed to ApiRequest;
        // the first constructor argument is 0 here, while the other ApiRequest calls pass 1.
        return awaitSuspending(
            ApiRequest(
                0,
                url,
                request,
                GiftCardResponse::class.java,
                GiftCardTransactionRequest::class.java,
                true
            )
                .also { obj ->
                    obj.addHeader(
                        subscriptionKeyHeader,
                        authToken
                    )
                },
            this
        )
    }

    override suspend fun getTransactionDetailsResult(request: GiftCardTransactionRequest): CovaResult<GiftCardResponse, GiftCardError> {

        // StringUtils receives the ids, the base URL and the opening path segments; the
        // transactions segment and its closing parenthesis are appended here.
        val url = StringUtils.buildTransactionUrl(
            request.getCompanyId(),
            request.getLocationId(),
            this._baseURL,
            "/giftcard/company(",
            ")/location("
        )
            .append(")/transactions(")
            .append(request.getTransactionId())
            .append(")")
            .toString()
        // Unlike getTransactionDetails, no subscription key header is added, and nothing is thrown
        // for network or parse problems: a failed request, or a body that does not parse as
        // GiftCardResponse, comes back as a failure wrapped in InternalError.
        return  HttpRequestCalls.requestFull(
            httpClient = httpClient,
            url = url,
            headers =  NetworkResponseUtils.withJsonContentType(
                NetworkResponseUtils.withAuthorizationHeader(Headers())),
            LOG = Logger.getLogger(GiftCardDataService::class.java)
        )
            .flatMap { result: CovaNetworkResponse -> parseResponse<GiftCardResponse>(
                body = result.body(),
                config = config
            ) }
            .mapError { InternalError(it) }

    }

    override suspend fun getGiftCardBalance(request: GiftCardRequest): GiftCardResponse {
        // String.format with no arguments returns the path unchanged, so the URL is simply the
        // base URL plus /giftcard/balanceinquiry.
        val url = MessageFormatter.buildUrl(this@GiftCardDataService._baseURL, String.format("/giftcard/balanceinquiry"))
        return awaitSuspending(
            ApiRequest(1, url, request, GiftCardResponse::class.java, GiftCardRequest::class.java, true)
                .also { obj ->
                    obj.addHeader(
                        subscriptionKeyHeader,
                        authToken
                    )
                },
            this
        )
    }

    override suspend fun activateGiftCard(request: TransactionRequest, epsCardId: String?): CovaResult<Profile, GiftCardError>? {

        var amount = DecimalConverter.toBigDecimal(request.amount.value)

        // A new UUID per call serves as the unique request id, and activateGiftCardCallback later
        // looks the transaction up by this same value, so each activation call reads back only its
        // own transaction.
        val obtidbytes = UUID.randomUUID()
        val companytId =this.companyEntityId
        // The !! throws a NullPointerException when no current location is set, before any request
        // is sent.
        val locationId = AppContext.getInstance().getCurrentLocation()?.Id!!

        // A null epsCardId is sent as an empty string.
        val giftcardRequest = GiftCardRequest(
            amount,
            epsCardId.orEmpty(),
            obtidbytes,
            companytId,
            locationId
        )
        val url = MessageFormatter.buildUrl(this@GiftCardDataService._baseURL, "/giftcard/activation")

        // Steps run in order: post the activation, parse its body as GiftCardResponse, read the
        // transaction back, then parse that body as Profile. The parsed GiftCardResponse is not
        // passed on; it only decides whether the chain continues, so a failed post or an
        // unparsable body stops everything before the read-back.
        return  HttpRequestCalls.requestWithBody(
            httpClient = httpClient,
            url = url,
            body = giftcardRequest,
            headers =  NetworkResponseUtils.withHeader(
                NetworkResponseUtils.withJsonContentType(
                    NetworkResponseUtils.withAuthorizationHeader(Headers())),
                subscriptionKeyHeader to (authToken ?: "")),
            timeoutMillis = timeoutMillis,
            LOG = Logger.getLogger(GiftCardDataService::class.java)
        )
            .flatMap { it: CovaNetworkResponse -> parseResponse<GiftCardResponse>(
                body = it.body(),
                config = config
            ) }
            .flatMapSuspend {
                // Passing retry = true lets the read-back be attempted a second time if the first
                // attempt fails.
                activateGiftCardCallback(
                    request = giftcardRequest,
                    retry = true
                )
            }
            .flatMap { parseResponse<Profile>(
                body = it.body(),
                config = config
            ) }
            .mapError { InternalError(it) }
    }

    /**
     * Reads back the transaction an activation created, by the activation's unique request id,
     * with the same headers as the activation. With [retry], a read that fails is made once more.
     */
    private suspend fun activateGiftCardCallback(request: GiftCardRequest, retry: Boolean): CovaResult<CovaNetworkResponse, RequestFailure> {
        // CompanyId, LocationId and UniqueRequestId come from the request built in
        // activateGiftCard, so the path names the transaction that activation just created.
        val url = MessageFormatter.buildUrl(
            this@GiftCardDataService._baseURL,
            String.format("/giftcard/company(%s)/location(%s)/transactions(%s)", request.CompanyId, request.LocationId, request.UniqueRequestId)
        )
        val result = HttpRequestCalls.requestFull(
            httpClient = httpClient,
            url = url,
            headers = NetworkResponseUtils.withHeader(
                NetworkResponseUtils.withJsonContentType(
                    NetworkResponseUtils.withAuthorizationHeader(Headers())),
                subscriptionKeyHeader to (authToken ?: "")),
            timeoutMillis = timeoutMillis,
            LOG = Logger.getLogger(GiftCardDataService::class.java)
        )
        // The recursive call passes false, so at most two reads are made, with no pause between
        // them, and the second result is returned as it is. For example, a failed first read
        // followed by a successful second read returns the success, while two failures return the
        // second failure.
        return if (retry && result is CovaResult.Failure) activateGiftCardCallback(request, false) else result
    }

    /**
     * A null giftCardRequest is handed to ApiRequest unchanged. reloadGiftCard and
     * refundToGiftCard share this exact request shape and differ only in path.
     */
    override suspend fun availableFundRedemption(giftCardRequest: GiftCardRequest?): GiftCardResponse {
        // Any exception thrown inside awaitSuspending propagates to the caller unchanged, because
        // nothing here catches it.
        val url = MessageFormatter.buildUrl(this@GiftCardDataService._baseURL, String.format("/giftcard/availableFundRedemption"))
        return awaitSuspending(
            ApiRequest(
                1,
                url,
                giftCardRequest,
                GiftCardResponse::class.java,
                GiftCardRequest::class.java,
                true
            )
                .also { obj -> obj.addHeader(subscriptionKeyHeader, authToken) },
            this
        )
    }

    override suspend fun reloadGiftCard(giftCardRequest: GiftCardRequest?): GiftCardResponse {
        val url = MessageFormatter.buildUrl(this@GiftCardDataService._baseURL, String.format("/giftcard/reload"))
        return awaitSuspending(
            ApiRequest(
                1,
                url,
                giftCardRequest,
                GiftCardResponse::class.java,
                GiftCardRequest::class.java,
                true
            )
                .also { obj -> obj.addHeader(subscriptionKeyHeader, authToken) },
            this
        )
    }

    override suspend fun refundToGiftCard(giftCardRequest: GiftCardRequest?): GiftCardResponse {
        val url = MessageFormatter.buildUrl(this@GiftCardDataService._baseURL, String.format("/giftcard/refund"))
        // Same request shape, headers and response type as reloadGiftCard; a failure surfaces as
        // an exception rather than as a result value.
        return awaitSuspending(
            ApiRequest(
                1,
                url,
                giftCardRequest,
                GiftCardResponse::class.java,
                GiftCardRequest::class.java,
                true
            )
                .also { obj -> obj.addHeader(subscriptionKeyHeader, authToken) },
            this
        )
    }

    override fun getReceiptLines(giftCardResponse: GiftCardResponse): Receipt? {
        // A missing receipt at either level turns into an empty line list rather than null, so a
        // Receipt object is always returned; each line keeps only its type and message.
        return Receipt(giftCardResponse.getReceipt()?.getReceipt()?.map { ReceiptLineItem(it.getType(),it.getMessage()) }.orEmpty())
    }
}
