/*
 * Connects the point of sale to a loyalty gateway over HTTP. It fetches a customer's wallet and
 * the company's enabled loyalty providers, and posts point redemptions, redemption refunds and
 * customer sign-ups. Every call first checks the injected isEnabled flag. It then builds a URL
 * under the environment's loyalty gateway base URL, scoped by company and usually by location and
 * customer, and sends it with the same Accept, JSON content-type and Authorization headers.
 * Responses are decoded with one shared lenient Json instance into CovaResult values; most errors
 * collapse to Unit, while refund and sign-up report their own error types.
 */
package com.dorlelia.pos.dataservices

import unnamed.AlpineIqSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import java.math.BigDecimal
import com.dorlelia.pos.utilities.networking.withAcceptHeader
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import kotlin.uuid.Uuid
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapError
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import org.apache.log4j.Logger
import unnamed.HttpClient as ApiClient
import unnamed.CompanyId
import unnamed.CustomerLoyaltyWalletSource
import unnamed.IGetAlpineIqLoyaltyForCustomer
import unnamed.Environment
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LocationId
import unnamed.LoyaltyPointsRedeemer
import unnamed.LoyaltyProvidersSource
import unnamed.LoyaltyRedemptionRefunder
import unnamed.LoyaltySignUpService
import net.elrozo.domain.covaresult.CovaResult
import unnamed.RefundError
import unnamed.Headers as RequestHeaders
import unnamed.post
import unnamed.requestFull
import unnamed.decodeBody
import unnamed.SessionState
import unnamed.SignUpCustomer
import unnamed.SignUpError
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Serves five loyalty interfaces through one HTTP client; isEnabled is a function, so the flag is
 * read again on every call rather than fixed at construction.
 */
class LoyaltyGatewayDataService(
    private val environment: Environment,
    private val isEnabled: () -> Boolean,
    private val httpClient: ApiClient
) : IGetAlpineIqLoyaltyForCustomer, LoyaltyProvidersSource, LoyaltyPointsRedeemer, LoyaltyRedemptionRefunder,
    LoyaltySignUpService {

    /**
     * A loyalty wallet, which represents loyalty points and its subscribed [AudienceResponse]'s.
     * @param loyaltyPoints Points on the associated loyalty wallet.
     * @param audiences Audiences the wallet's member is subscribed to.
     * @param discountTemplates Discount templates returned with the wallet.
     */
    @Serializable
    data class WalletResponse(
        @Serializable(with = BigDecimalAsDoubleSerializer::class)
        val loyaltyPoints: BigDecimal,
        val audiences: List<AudienceResponse>,
        val discountTemplates: List<DiscountTemplateResponse>
    ) : java.io.Serializable


    /**
     * Handed to every gateway request so the client logs under this class's name.
     */
    private val logger = Logger.getLogger(LoyaltyGatewayDataService::class.java)

    // Decoder for gateway responses, built on first use
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    /**
     * Takes company and location from the current session and delegates to the three-argument
     * getWallet; if the feature is off or either id is missing, it fails with Unit before any
     * request is made.
     */
    override suspend fun get(customerUuid: Uuid): CovaResult<*, Unit> {
        val pos = SessionState.companyContext
        val companyId = pos?.company?.Id?.let { CompanyId(it) }
        val locationId = SessionState.userSettings()?.location?.Id?.let { LocationId(it) }

        if (!isEnabled() || companyId == null || locationId == null) {
            return Failure(Unit)
        }

        val result =
            getWallet(companyId, locationId, customerUuid)

        return result.map { wallet -> wallet?.toDomain(json) }
    }

    /** The signed-in store's wallet of a customer (the loyalty view's name for [get]). */
    suspend fun getWallet(customerUuid: Uuid): CovaResult<*, Unit> = get(customerUuid)

    /**
     * The nullable result type lets a JSON null body decode as a success with no wallet, while
     * transport and decode errors both end as Failure(Unit).
     */
    suspend fun getWallet(companyId: CompanyId, locationId: LocationId, customerUuid: Uuid): CovaResult<WalletResponse?, Unit> {
        if (!isEnabled()) {
            return Failure(Unit)
        }

        // Company, location and customer UUID are interpolated directly; the UUID appears in its
        // standard hyphenated string form.
        val url =
            "${environment.loyaltyGateway.baseUrl}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerUuid}/alpineiqwallet"

        val request =
            RequestHeaders()
                .withAcceptHeader()
                .withJsonContentType()
                .withAuthorizationHeader()

        val response = httpClient.requestFull(url, request, logger = logger)

        // Only decode the body when the request itself succeeded
        val wallet = when (val result = response.result) {
            is Success -> response.result.flatMap { response.decodeBody<WalletResponse?>(json) }
            is Failure -> Failure(result.error)
        }

        // Drops whatever error the request or decoding produced, so callers only ever see Unit.
        val outcome = wallet.mapError { }

        return when (outcome) {
            is Success -> Success(outcome.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Unlike the other calls, a disabled gateway here is a success with null settings, so callers
     * see no provider configured rather than an error; only the company id is part of the URL and
     * locationId is not sent.
     */
    override suspend fun get(companyId: CompanyId, locationId: LocationId): CovaResult<AlpineIqSettings?, Unit> {
        if (!isEnabled()) {
            return Success(null)
        }

        val url =
            "${environment.loyaltyGateway.baseUrl}/companies/${companyId.value}/enabledloyaltyproviders"

        val request =
            RequestHeaders()
                .withAcceptHeader()
                .withJsonContentType()
                .withAuthorizationHeader()

        val response = httpClient.requestFull(url, request, logger = logger)

        // No separate success check is needed here because flatMap runs the decode only when the
        // request itself succeeded.
        val providers = response.result.flatMap { response.decodeBody<EnabledLoyaltyProviders>(json) }

        val outcome = when (providers) {
            is Success -> Success(providers.value)
            is Failure -> Failure(Unit)
        }

        return outcome.map { enabled -> enabled?.toDomain() }
    }

    /**
     * Body of the redeem POST; the caller's customerId is sent under the providerCustomerId key,
     * while the point-of-sale customer UUID travels only in the URL.
     */
    @Serializable
    private data class RedeemRequest(
        val providerId: String,
        val providerCustomerId: String
    )

    suspend fun redeemPoints(
        companyId: CompanyId,
        locationId: LocationId,
        customerUuid: Uuid,
        providerId: String,
        customerId: String
    ): CovaResult<RedeemResponse?, Unit> {
        if (!isEnabled()) {
            return Failure(Unit)
        }

        val url =
            "${environment.loyaltyGateway.baseUrl}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerUuid}/alpineiqredeem"

        val request =
            RequestHeaders()
                .withAcceptHeader()
                .withJsonContentType()
                .withAuthorizationHeader()

        /**
         * Request bodies are encoded with the default Json configuration, not the lenient decoder,
         * and sent as UTF-8 bytes.
         */
        val response = httpClient.post(
            url = url,
            headers = request,
            bytes = Json.encodeToString(RedeemRequest.serializer(), RedeemRequest(
                providerId,
                customerId
            )).toByteArray(),
            logger = logger
        )

        /**
         * A successful response whose body does not decode as RedeemResponse is reported the same
         * way as a failed request.
         */
        val redemption = response.result.flatMap { response.decodeBody<RedeemResponse>(json) }

        return when (redemption) {
            is Success -> Success(redemption.value)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Wraps redeemPoints and turns the redemption into a discount with toDiscount; a null
     * redemption stays null and failures stay Failure(Unit).
     */
    override suspend fun redeemPointsForDiscount(
        companyId: CompanyId,
        locationId: LocationId,
        customerUuid: Uuid,
        providerId: String,
        customerId: String
    ): CovaResult<*, Unit> =
        redeemPoints(companyId, locationId, customerUuid, providerId, customerId)
            .map { redemption -> redemption?.toDiscount() }

    @Serializable
    private data class RefundRequest(
        val providerId: String,
        val providerCustomerId: String,
        val refundRedemptionId: String
    )

    /**
     * Posts a refund of the earlier redemption named by refundRedemptionId; the response body is
     * never read, so any successful request counts as refunded.
     */
    override suspend fun refundRedemption1(
        companyId: CompanyId,
        locationId: LocationId,
        customerUuid: Uuid,
        providerId: String,
        customerId: String,
        refundRedemptionId: String
    ): CovaResult<Unit, RefundError> {
        if (!isEnabled()) {
            return Failure(RefundError.Disabled)
        }

        val url =
            "${environment.loyaltyGateway.baseUrl}/companies/${companyId.value}/locations/${locationId.value}/customers/${customerUuid}/alpineiqrefund"

        val request =
            RequestHeaders()
                .withAcceptHeader()
                .withJsonContentType()
                .withAuthorizationHeader()

        val response = httpClient.post(
            url = url,
            headers = request,
            bytes = Json.encodeToString(RefundRequest.serializer(), RefundRequest(
                providerId,
                customerId,
                refundRedemptionId
            )).toByteArray(),
            logger = logger
        )

        val refunded = when (val result = response.result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }

        /**
         * The request error is dropped and every failure becomes RequestFailed, so callers can
         * tell a disabled gateway from a failed call but not why the call failed.
         */
        return when (refunded) {
            is Success -> Success(refunded.value)
            is Failure -> Failure(RefundError.RequestFailed)
        }
    }

    @Serializable
    private data class SignUpRequest(
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val email: String?,
        val postalcode: String?,
        val location: Boolean
    )

    /**
     * Registers a customer with the loyalty provider; the customer's own customerId forms the path
     * segment, and a disabled gateway yields SignUpError.Disabled.
     */
    override suspend fun signCustomerWithAlpineIq(
        companyId: CompanyId,
        locationId: LocationId,
        customer: SignUpCustomer
    ): CovaResult<Unit, SignUpError> {
        if (!isEnabled()) {
            return Failure(SignUpError.Disabled)
        }

        val url =
            "${environment.loyaltyGateway.baseUrl}/companies/${companyId.value}/locations/${locationId.value}/customers/${customer.customerId}/alpineiqsignup"

        val request =
            RequestHeaders()
                .withAcceptHeader()
                .withJsonContentType()
                .withAuthorizationHeader()

        /**
         * Null first name, last name and postal code are sent as empty strings, while a null phone
         * or email is encoded as JSON null; location is passed through unchanged.
         */
        val response = httpClient.post(
            url = url,
            headers = request,
            bytes = Json.encodeToString(SignUpRequest.serializer(), SignUpRequest(
                firstName = customer.firstName.orEmpty(),
                lastName = customer.lastName.orEmpty(),
                phone = customer.phone,
                email = customer.email,
                postalcode = customer.postalcode.orEmpty(),
                location = customer.location
            )).toByteArray(),
            logger = logger
        )

        val signedUp = when (val result = response.result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }

        /**
         * Success passes through unchanged; on failure the request error and the shared decoder go
         * to SignUpError.from, which builds the sign-up error.
         */
        return signedUp.flatMapError { error -> Failure(SignUpError.from(error, json)) }
    }


    /**
     * Error body shape with one required message string; a body without message cannot decode into
     * it.
     */
    @Serializable
    data class SignUpErrorResponse(
        val message: String,
    )
}
