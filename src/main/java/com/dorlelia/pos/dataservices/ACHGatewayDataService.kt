/*
 * Calls a payment gateway's REST API to start, cancel and check ACH payments for one company
 * location. Each method builds a URL from _baseURL, companyEntityId and entityId, sends it through
 * HttpRequestCalls with the shared client, and turns the CovaResult into a CartResult. Starting a
 * payment and reading its status decode the response body into PaymentResource or
 * ACHStatusResponse. Failures are turned into a PaymentErrorType by ErrorMapper. No state is kept
 * between calls beyond the constructor arguments.
 */
package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import org.apache.log4j.Logger
import unnamed.HttpRequestCalls
import unnamed.CredentialsProvider
import unnamed.DecimalConverter
import unnamed.DollarValue
import unnamed.ErrorMapper
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GatewaySettings
import unnamed.HttpClient
import unnamed.PaymentGateway
import unnamed.PaymentLink
import unnamed.CartResult
import unnamed.decode
import unnamed.RoutingNumber
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
class ACHGatewayDataService (
    baseUrl: String,
    private val settings: GatewaySettings,
    serviceConfig: ServiceConfig,
    private val httpClient: HttpClient,
    private val credentialsProvider: CredentialsProvider,
    private val apiKey: String
): DataServiceBase(baseUrl, serviceConfig), PaymentGateway {

    override suspend fun initializePayment(
        accountName: String,
        accountNumber: String,
        routingNumber: RoutingNumber,
        accountType: String,
        amount: DollarValue,
        idempotencyKey: Uuid?
    ): CartResult<PaymentLink> {
        val logger = Logger.getLogger(ACHGatewayDataService::class.java)
        val url = "${_baseURL}/v1/companies/${companyEntityId}/locations/${entityId}/payments"
        // The body is filled from the call's arguments field by field. amount becomes a
        // BigDecimal, the idempotency key becomes a java UUID or null when none is given, and the
        // api key goes in locationState.
        val requestBody = InitializePaymentBody(
            amount = DecimalConverter.toBigDecimal(amount.value),
            firstName = accountName,
            lastName = accountNumber,
            mobilePhoneNumber = routingNumber.value,
            receiptNumber = accountType,
            covaCustomerId = idempotencyKey?.toJavaUuid(),
            locationState = apiKey,
        )
        val response = HttpRequestCalls.requestWithBody(
            client = httpClient,
            url = url,
            obj = requestBody,
            timeout = settings.timeout,
            logger = logger,
        )
        // flatMap decodes only when the request succeeded, so a transport failure passes through
        // unchanged.
        val result = response.result.flatMap { response.decode<PaymentResource>() }
        return when (result) {
            is Success -> {
                // The decoded id and link are copied into PaymentLink, and a Failure keeps its
                // error. Both branches then go through mapError.
                Success(PaymentLink(
                    covaPaylinkId = result.value.covaPaylinkId,
                    paymentLinkUrl = result.value.paymentLinkUrl
                ))
            }
            is Failure -> Failure(result.error)
        }.mapError { mapError(it) }
    }

    override suspend fun cancelPayment(paymentId: String): CartResult<Unit> {
        val logger = Logger.getLogger(ACHGatewayDataService::class.java)
        val url = "${_baseURL}/v1/companies/${companyEntityId}/locations/${entityId}/payments/$paymentId/cancel"
        // The cancel call posts an empty body and reads no response content, so success only means
        // the request itself succeeded.
        val result = HttpRequestCalls.requestWithBody(
            client = httpClient,
            url = url,
            obj = "",
            logger = logger
        ).result
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }.mapError { mapError(it) }
    }

    override suspend fun getPaymentStatus(id: String): CartResult<PaymentDetails> {
        val url = "${_baseURL}/v1/companies/${companyEntityId}/locations/${entityId}/payments/$id"
        val logger = Logger.getLogger(ACHGatewayDataService::class.java)
        val response = HttpRequestCalls.request(
            client = httpClient,
            url = url,
            logger = logger
        )
        // The status is reported under the id the caller passed, not one read from the response,
        // and a null status stays null.
        return response.result
            .flatMap { response.decode<ACHStatusResponse>() }
            .map {
                PaymentDetails(
                    id = id,
                    status = it.status
                )
            }
            .mapError { ErrorMapper.map(it) }
    }


    /** The payment error a failed start or cancel stands for, as ErrorMapper maps it. */
    private fun mapError(error: Any?): PaymentErrorType = ErrorMapper.map(error)

  /**
   * Error kinds that ErrorMapper can map a failed gateway call to.
   */
  enum class PaymentErrorType {
    CovaInternalError,
    PartnerApiError,
    ValueTaken,
    Failed,
    PartnerPayLinkAlreadyUsed,
    Unknown
  }

  data class InitializePaymentBody(
    val amount: BigDecimal,
    val firstName: String,
    val lastName: String,
    val mobilePhoneNumber: String,
    val receiptNumber: String,
    val covaCustomerId: UUID?,
    val locationState: String,
  ) :
    Serializable

  data class PaymentResource(val covaPaylinkId: String, val paymentLinkUrl: String) : Serializable

  data class ACHStatusResponse(val status: PaymentStatus?) : Serializable

  /**
   * Payment states a status call can report; ACHStatusResponse also allows a null status.
   */
  enum class PaymentStatus {
    Undefined,
    Created,
    Paid,
    Failed,
    Cancelled
  }
}
