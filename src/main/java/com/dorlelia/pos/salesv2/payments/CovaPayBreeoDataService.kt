/*
 * Talks to the Breeo payment endpoints under _baseURL with a v1 path prefix: it lists terminals,
 * creates a payment and reads a payment's status. Payments are keyed by a UUID that the caller
 * chooses, and the same company, location and payment path is used both to create and to poll.
 * Responses are decoded with a lenient JSON parser built inside each call.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal as TerminalModel
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapCatching
import unnamed.BreeoPaymentDataService
import net.elrozo.domain.covaresult.CovaResult
import unnamed.HttpClient
import unnamed.NetworkConfigProvider
import unnamed.NetworkSettings
import unnamed.ServiceConfig
import kotlinx.serialization.json.Json as buildJsonParser
import unnamed.get as httpGet
import unnamed.post as httpPost

internal class CovaPayBreeoDataService(
    name: String,
    serviceConfig: ServiceConfig,
    private val client: HttpClient,
    private val config: NetworkConfigProvider
) : DataServiceBase(name, serviceConfig), BreeoPaymentDataService {
    /**
     * Unlike the Adyen terminal lookup, this path carries a v1 prefix and the list is filtered
     * after decoding. If no terminal is active, the success list is empty.
     */
    override suspend fun getPaymentTerminals(companyId: Int, locationId: Int): CovaResult<List<TerminalModel>, RequestFailure> {
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}v1/companies/${companyId}/locations/${locationId}/terminals",
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        // Decodes the wrapper, then map unwraps its active terminals as payment terminals (the
        // terminal id fills both the name and the id, as for the cashless-ATM terminals).
        return adyenIntegratedAdyenRequest
            .outcome
            .mapCatching { parser.decodeFromString<CovaPayBreeoPaymentTerminals>(adyenIntegratedAdyenRequest.body) }
            .map { wrapper -> wrapper.terminals.filter { it.IsActive }.map { TerminalModel(it.TerminalId, it.TerminalId) } }
    }

    override suspend fun getPaymentStatus(
        companyId: Int,
        locationId: Int,
        paymentId: UUID
    ): CovaResult<BreeoPaymentResponse, RequestFailure> {
        // It polls the same path that createPayment posts to, with pollTimeout from config cast to
        // NetworkSettings, which throws if config is some other type.
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}v1/companies/${companyId}/locations/${locationId}/payments/${paymentId}",
            timeout = (config as NetworkSettings).pollTimeout,
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        return adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<BreeoPaymentResponse>(adyenIntegratedAdyenRequest.body)
        }
    }

    /**
     * Because the caller supplies paymentId, the same UUID later identifies this payment for
     * getPaymentStatus.
     */
    override suspend fun createPayment(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
        request: CreateBreeoPaymentRequest
    ): CovaResult<BreeoPaymentResponse, RequestFailure> {
        // The request is encoded with the default Json instance rather than the lenient parser and
        // is sent as bytes. The timeout is fixed at 160 seconds, which is 160000 milliseconds as
        // an Int, rather than taken from config.
        val adyenIntegratedAdyenRequest = client.httpPost(
            url = "${_baseURL}v1/companies/${companyId}/locations/${locationId}/payments/${paymentId}",
            bytes = Json.encodeToString(request).toByteArray(),
            timeout = 160.seconds.inWholeMilliseconds.toInt(),
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        // Unlike the Adyen creates, the response body is decoded, into the same
        // BreeoPaymentResponse model that getPaymentStatus returns.
        return adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<BreeoPaymentResponse>(adyenIntegratedAdyenRequest.body)
        }
    }
}
