/*
 * Talks to a remote loyalty service over HTTP to read a location's rewards, a customer's points
 * and offers, the integration status and the company's tax application setting, and to redeem
 * offers and rewards or cancel a redemption. Each request path first checks the enabled flag in
 * the client settings, then builds a URL under the environment's base URL from company and
 * location ids, adds authorization and accept headers (plus a JSON content type when a body is
 * sent), and sends it through the injected HTTP client. JSON answers go through the private decode
 * helper at the end, and the result is then reshaped. The redeem, cancel and `get` calls take
 * company and location from `AppContext` rather than from parameters. No mutable state is kept
 * beyond the logger.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.withAcceptHeader
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.CompanyId
import kotlinx.coroutines.coroutineScope
import net.elrozo.domain.covaresult.CovaResult
import com.dorlelia.pos.dataservices.SpringbigCustomer as Customer
import com.dorlelia.pos.dataservices.SpringbigCustomerAccount
import unnamed.DataServiceMarker
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Headers
import unnamed.HttpClient
import unnamed.ItemTypeB as KnownReward
import unnamed.LocationId
import unnamed.LoyaltyDiscountBase
import unnamed.LoyaltySource
import unnamed.Offer
import unnamed.OffersSource
import unnamed.RewardsSource
import unnamed.SpringbigSettingsSource as SettingsHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationException
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import unnamed.NetworkResponse
import unnamed.ParseContext
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.Unit
import unnamed.request
import unnamed.requestFull
import unnamed.requestWithBody
import kotlin.uuid.Uuid
import unnamed.CustomerPointsAndOffersResponse as CustomerPointsAndOffers
import unnamed.SettingsResponse as TaxApplicationResponse
import unnamed.CustomerOfferRedemptionResponse
import unnamed.CustomerRewardRedemptionResponse
import unnamed.DollarValue
import unnamed.Reward2
import unnamed.SpringbigOffer
import kotlin.time.Clock

/**
 * Every call here turns any failure (integration disabled, missing company or location, HTTP
 * error, undecodable body) into the same Failure(Unit), so callers cannot tell these cases apart.
 */
class SpringbigDataService(
    private val environment: SettingsHolder,
    private val client: SettingsHolder,
    private val httpClient: HttpClient
) : DataServiceMarker, RewardsSource, OffersSource, LoyaltySource {

    /**
     * Passed to every HTTP call, so request logging is attributed to this class.
     */
    private val logger = Logger.getLogger(SpringbigDataService::class.java)

    /**
     * Disabled settings return Failure at once without touching the network.
     */
    suspend fun getRewards(companyId: Int, locationId: Int): CovaResult<RewardList, Unit> {
        if (!client.settings.isEnabled()) {
            return Failure(Unit)
        }
        val url = "${environment.settings.baseUrl()}/companies/${companyId}/locations/${locationId}/rewards"

        val headers = Headers().withAuthorizationHeader().withAcceptHeader()

        val response = httpClient.requestFull(
            url,
            headers = headers,
            logger = logger,
        )
        // Unknown keys are ignored, so extra fields in the answer don't make decoding fail; a new
        // configuration is built on each call.
        val json = Json { ignoreUnknownKeys = true }
        // flatMap runs the decode only when the request itself succeeded; a request failure passes
        // through untouched and becomes Failure(Unit) below.
        val rewards = response.result.flatMap { json.decode<RewardList>(response, it) }
        return when (rewards) {
            is Success -> Success(rewards.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * The path is keyed by the account's id, while the body carries the account's other
     * identifying fields (external id, email, phone, username, birth date) for the service to
     * match on.
     */
    suspend fun getCustomerPointsAndOffers(customer: SpringbigCustomerAccount, companyId: Int, locationId: Int): CovaResult<CustomerPointsAndOffers, Unit> {
        if (!client.settings.isEnabled()) {
            return Failure(Unit)
        }
        val uuid = customer.account.id
        val url = "${environment.settings.baseUrl()}/companies/${companyId}/locations/${locationId}/customers/${uuid}"

        val headers = Headers().withAuthorizationHeader().withJsonContentType().withAcceptHeader()
        val customerAccount: Customer = customer.account
        val requestBody =
            CustomerAndOffersRequest(
                customerAccount.extId,
                customerAccount.emailAddress,
                customerAccount.phoneNumber,
                customerAccount.username,
                customerAccount.birthDate
            )

        // The request body is passed as the second positional argument, unlike the redeem calls,
        // which use requestWithBody.
        val response = httpClient.request(
            url,
            requestBody,
            headers = headers,
            logger = logger,
        )
        response.result.map { it }
        val json = Json { ignoreUnknownKeys = true }
        val pointsAndOffers = response.result.flatMap { json.decode<CustomerPointsAndOffers>(response, it) }
        return when (pointsAndOffers) {
            is Success -> Success(pointsAndOffers.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Unlike the other calls, disabled settings give Success(false) rather than Failure, with no
     * request sent. A remote status with enabled false also gives Success(false), while an HTTP or
     * decode error gives Failure(Unit).
     */
    suspend fun isIntegrationEnabled(companyId: Int, locationId: Int): CovaResult<Boolean, Unit> {
        if (!client.settings.isEnabled()) {
            return Success(false)
        }
        val url = "${environment.settings.baseUrl()}/companies/${companyId}/locations/${locationId}/status"

        val headers = Headers().withAuthorizationHeader().withAcceptHeader()

        val response = httpClient.requestFull(
            url,
            headers = headers,
            logger = logger,
        )
        val json = Json { ignoreUnknownKeys = true }
        // The status body is decoded and only its enabled flag is kept.
        val status = response.result.flatMap { json.decode<Result>(response, it) }
        // The decode error is kept here but is replaced by Unit below.
        val enabled = when (status) {
            is Success -> Success(status.value.enabled)
            is Failure -> Failure(status.error)
        }
        return when (enabled) {
            is Success -> Success(enabled.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * The session, which may be null, is sent as the request body. The redemption goes to the
     * company and location currently held in AppContext.
     */
    suspend fun redeemOffer(customerId: Uuid, offer: Offer, session: String?): CovaResult<SpringbigOffer, Unit> {
        // Any null along the company chain, or a missing location, leaves the id null and triggers
        // the early Failure below before any request.
        val companyId = AppContext.companyHolder?.company?.Id?.let(::CompanyId)
        val locationId = AppContext.userSettings.location?.Id?.toInt()?.let(::LocationId)

        if (!client.settings.isEnabled() || companyId == null || locationId == null) {
            return Failure(Unit)
        }
        // For company 12 and location 3 this gives
        // base/companies/12/locations/3/customers/<customerId>/offers/<offer.id>/redeem.
        val url = "${environment.settings.baseUrl()}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerId}/offers/${offer.id}/redeem"

        val headers = Headers().withAuthorizationHeader().withJsonContentType().withAcceptHeader()
        val requestBody = RedeemOfferOrRewardRequest(session)

        val response = httpClient.requestWithBody(url, requestBody, headers = headers, logger = logger)
        val json = Json { ignoreUnknownKeys = true }
        // The answer is the redemption: its id, with the offer's id, name, discount and points, makes the
        // cart's redeemed offer (no value yet, stamped now); an answer that doesn't decode as the redemption is
        // reported as failed.
        val redeemed = response.result.flatMap { json.decode<CustomerOfferRedemptionResponse>(response, it) }.map { SpringbigOffer(offer.id, offer.name, it.id, DollarValue.ZERO, Clock.System.now(), offer.discount, offer.pointsNeeded) }
        return when (redeemed) {
            is Success -> Success(redeemed.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Cancels the redemption whose id is lastReward.id for this customer, using the AppContext
     * company and location.
     */
    suspend fun cancelReward(customerId: Uuid, lastReward: LoyaltyDiscountBase): CovaResult<Unit, Unit> {
        val companyId = AppContext.companyHolder?.company?.Id?.let(::CompanyId)
        val locationId = AppContext.userSettings.location?.Id?.toInt()?.let(::LocationId)

        // Same gate as the redeem calls: disabled settings or a missing company or location id
        // fail before any request.
        if (!client.settings.isEnabled() || companyId == null || locationId == null) {
            return Failure(Unit)
        }
        val url = "${environment.settings.baseUrl()}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerId}/redemptions/${lastReward.id}/cancel"

        val headers = Headers().withAuthorizationHeader().withAcceptHeader()

        // No body and no content-type header are sent; only the success or failure of the call
        // matters.
        val httpResult = httpClient.request(url, headers = headers, logger = logger)

        // The response body is not used on success
        val cancelled = when (val result = httpResult.result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
        return when (cancelled) {
            is Success -> Success(cancelled.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Mirrors redeemOffer for a reward: same id lookup, gate and session body, but posted under
     * the rewards path.
     */
    suspend fun redeemReward(customerId: Uuid, reward: KnownReward, session: String?): CovaResult<Reward2, Unit> {
        val companyId = AppContext.companyHolder?.company?.Id?.let(::CompanyId)
        val locationId = AppContext.userSettings.location?.Id?.toInt()?.let(::LocationId)

        if (!client.settings.isEnabled() || companyId == null || locationId == null) {
            return Failure(Unit)
        }
        // The reward's id selects the reward to redeem; the customer's Uuid is placed in the path
        // as a string.
        val url = "${environment.settings.baseUrl()}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerId}/rewards/${reward.id}/redeem"

        val headers = Headers().withAuthorizationHeader().withJsonContentType().withAcceptHeader()
        val requestBody = RedeemOfferOrRewardRequest(session)

        val response = httpClient.requestWithBody(url, requestBody, headers = headers, logger = logger)
        val json = Json { ignoreUnknownKeys = true }
        // As with offers: the redemption's id and the reward's fields make the cart's redeemed reward
        // (Reward2).
        val redeemed = response.result.flatMap { json.decode<CustomerRewardRedemptionResponse>(response, it) }.map { Reward2(reward.id, reward.name, it.id, DollarValue.ZERO, Clock.System.now(), reward.discount, reward.pointsNeeded) }
        return when (redeemed) {
            is Success -> Success(redeemed.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Resolves company and location from AppContext and delegates to getCustomerPointsAndOffers,
     * which applies the enabled check. A missing id gives Failure(Unit) without a request. The
     * coroutineScope launches nothing of its own here.
     */
    suspend fun get(customer: SpringbigCustomerAccount): CovaResult<CustomerPointsAndOffers, Unit> {
        return coroutineScope {
            val companyId = AppContext.companyHolder?.company?.Id
            val locationId = AppContext.userSettings.location?.Id?.toInt()
            if (companyId == null || locationId == null) {
                Failure(Unit)
            } else {
                getCustomerPointsAndOffers(customer, companyId, locationId)
            }
        }
    }

    suspend fun getTaxApplicationType(companyId: Int, locationId: Int): CovaResult<TaxApplicationType, Unit> {
        if (!client.settings.isEnabled()) {
            return Failure(Unit)
        }
        // The settings endpoint sits at company level, so only the company id goes into the URL.
        val url = "${environment.settings.baseUrl()}/companies/${companyId}/settings"

        val headers = Headers().withAuthorizationHeader().withAcceptHeader()

        val response = httpClient.requestFull(
            url,
            headers = headers,
            logger = logger,
        )
        val json = Json { ignoreUnknownKeys = true }
        val taxApplicationType = response.result
            .flatMap { json.decode<TaxApplicationResponse>(response, it) }
            .flatMap { it.toTaxApplicationType() }
        return when (taxApplicationType) {
            is Success -> Success(taxApplicationType.value)
            is Failure -> Failure(Unit)
        }
    }
}

/**
 * The response body decoded as [T] with this JSON configuration; a body that does not decode is a
 * [DeserializationFailure]. The calls above pass the request's context and its response.
 */
private inline fun <reified T> Json.decode(context: ParseContext, response: NetworkResponse): CovaResult<T, RequestFailure> =
    try {
        // The response bytes are decoded to a string with Kotlin's UTF-8 decodeToString before
        // being deserialized into T.
        Success(decodeFromString<T>(response.data.data.decodeToString()))
    } catch (e: SerializationException) {
        // The exception's message is used when present; otherwise the context's body text is kept
        // as the failure detail.
        Failure(DeserializationFailure(e.message ?: context.body))
    }
