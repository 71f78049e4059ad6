/*
 * Calls a remote payments service over HTTP to start a cashless ATM payment, read back its status
 * and list a location's payment terminals. Each method builds a URL from the base URL plus company
 * and location ids, sends the request through the shared HttpClient with the inherited logger,
 * then decodes the response body with a kotlinx serializer into a CovaResult. createPayment and
 * getPaymentStatus target the same payment URL, posting and reading respectively.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CashlessATMDataService
import unnamed.HttpClient
import unnamed.NetworkConfigProvider
import unnamed.ServiceConfig
import unnamed.decode
import unnamed.get
import unnamed.post

internal class CovaPayCashlessATMDataService(
    baseUrl: String,
    config: ServiceConfig,
    private val networkClient: HttpClient,
    private val networkConfigProvider: NetworkConfigProvider,
) : CashlessATMDataService, DataServiceBase(baseUrl, config) {
    /**
     * The request is encoded to JSON bytes, and the fixed timeout of 160 seconds is passed as
     * 160000 milliseconds rather than the provider's timeout.
     */
    override suspend fun createPayment(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
        adyenRequest: CreateCashlessATMPaymentRequest,
    ): CovaResult<CashlessATMPaymentResponse, RequestFailure> =
        networkClient
            .post(
                logger = logger,
                url = "${_baseURL}v1/companies/$companyId/locations/$locationId/payments/$paymentId",
                timeout = 160.seconds.inWholeMilliseconds.toInt(),
                bytes = Json.encodeToString(adyenRequest).toByteArray(),
            ).let { response ->
                val deserializer by lazy { CashlessATMPaymentResponse.serializer() }
                // Decoding is applied through flatMap on the response result; the lazy
                // deserializer is only created if that lambda actually reads it.
                response.result.flatMap { body -> response.decode(body, deserializer) }
            }

    /**
     * Uses the same payment URL as createPayment, with the timeout taken from
     * networkConfigProvider.
     */
    override suspend fun getPaymentStatus(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
    ): CovaResult<CashlessATMPaymentResponse, RequestFailure> =
        networkClient
            .get(logger = logger, url = "${_baseURL}v1/companies/$companyId/locations/$locationId/payments/$paymentId", timeout = networkConfigProvider.timeout)
            .let { response ->
                val deserializer by lazy { CashlessATMPaymentResponse.serializer() }
                response.result.flatMap { body -> response.decode(body, deserializer) }
            }

    /**
     * No timeout is passed here, so the get call's own default applies.
     */
    override suspend fun getPaymentTerminals(
        companyId: Int,
        locationId: Int,
    ): CovaResult<List<PaymentTerminal>, RequestFailure> =
        networkClient
            .get(logger = logger, url = "${_baseURL}v1/companies/$companyId/locations/$locationId/terminals")
            .let { response ->
                val deserializer by lazy { ListSerializer(CashlessATMPaymentTerminal.serializer()) }
                // The body decodes as a list of CashlessATMPaymentTerminal; the following map
                // passes it through transform to get the List<PaymentTerminal> returned.
                response.result.flatMap { body -> response.decode(body, deserializer) }
            }
            .map { it.transform() }
}
