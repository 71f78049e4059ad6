/*
 * Wraps the Adyen payment endpoints under _baseURL: it reads payment methods, terminals and the
 * status of terminal payments and refunds, and it posts terminal payments, terminal refunds and
 * e-commerce refunds. Each GET that returns data decodes its body with a lenient JSON parser built
 * inside the call. Each POST hands back the request outcome undecoded. Status reads use
 * pollTimeout and creates use requestTimeout, both read from config. The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.salesv2.payments.models.AdyenPaymentStatus as CovaPayAdyenIntegratedTerminalTransactionStatus
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.dorlelia.pos.salesv2.payments.models.AdyenIntegratedPaymentMethod
import com.dorlelia.pos.salesv2.payments.models.CovaPayAdyenPaymentTerminals
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenOnlinePaymentRefundTransaction
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import java.util.UUID
import net.elrozo.domain.covaresult.mapCatching
import unnamed.AdyenPaymentDataService
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HttpClient
import unnamed.NetworkResponse
import unnamed.NetworkConfigProvider
import unnamed.NetworkSettings
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlinx.serialization.json.Json as buildJsonParser
import unnamed.get as httpGet
import unnamed.post as httpPost

/**
 * Every call that passes a timeout casts config to NetworkSettings, which throws
 * ClassCastException if some other NetworkConfigProvider is injected.
 */
internal class CovaPayAdyenDataService(
    name: String,
    serviceConfig: ServiceConfig,
    private val client: HttpClient,
    private val config: NetworkConfigProvider
) : DataServiceBase(name, serviceConfig), AdyenPaymentDataService {
    override suspend fun getAdyenPaymentMethods(
        companyId: Int,
        locationId: Int,
        enabledOnly: Boolean,
    ): CovaResult<List<AdyenIntegratedPaymentMethod>, RequestFailure> {
        // enabledOnly goes into the query string as true or false. For company 5, location 9 and
        // true, the path ends in companies/5/locations/9/payment-methods?enabledOnly=true. No
        // timeout argument is passed here.
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}companies/${companyId}/locations/${locationId}/payment-methods?enabledOnly=$enabledOnly",
            logger = logger
        )
        // ignoreUnknownKeys lets the response carry fields that the model lacks without failing
        // the decode.
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        // The body is decoded through mapCatching on the request outcome. The when then re-wraps
        // the result, so callers get the inner paymentMethods list rather than the
        // AdyenPaymentMethods wrapper, and a failure keeps the same error.
        return when (val decoded = adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<AdyenPaymentMethods>(adyenIntegratedAdyenRequest.body)
        }) {
            is Success -> Success(decoded.value.paymentMethods)
            is Failure -> Failure(decoded.error)
        }
    }

    override suspend fun getPaymentTerminals(companyId: Int, locationId: Int): CovaResult<List<PaymentTerminal>, RequestFailure> {
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}companies/${companyId}/locations/${locationId}/terminals",
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        // This is the same unwrap as for payment methods, but the list comes from the capitalised
        // Terminals property of CovaPayAdyenPaymentTerminals.
        return when (val decoded = adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<CovaPayAdyenPaymentTerminals>(adyenIntegratedAdyenRequest.body)
        }) {
            is Success -> Success(decoded.value.Terminals)
            is Failure -> Failure(decoded.error)
        }
    }

    override suspend fun getPaymentStatus(
        companyId: Int,
        paymentId: UUID
    ): CovaResult<CovaPayAdyenIntegratedTerminalTransactionStatus, RequestFailure> {
        // The payment is addressed only by company and UUID, with no location segment. The call
        // uses pollTimeout, unlike the create calls.
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}companies/${companyId}/terminal-payments/$paymentId",
            timeout = (config as NetworkSettings).pollTimeout,
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        // The decoded status is returned as is, with no wrapper to unwrap.
        return adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<CovaPayAdyenIntegratedTerminalTransactionStatus>(adyenIntegratedAdyenRequest.body)
        }
    }

    override suspend fun createPayment(
        companyId: Int,
        locationId: Int,
        request: CreateAdyenPaymentTransaction
    ): CovaResult<NetworkResponse, RequestFailure> {
        val adyenIntegratedAdyenRequest = client.httpPost(
            url = "${_baseURL}companies/${companyId}/locations/${locationId}/terminal-payment",
            body = request,
            timeout = (config as NetworkSettings).requestTimeout,
            logger = logger
        )

        // The outcome is returned without decoding, so the caller reads any created-payment
        // details from the NetworkResponse itself.
        return adyenIntegratedAdyenRequest.outcome
    }

    override suspend fun getRefundPaymentStatus(
        companyId: Int,
        refundId: UUID
    ): CovaResult<CovaPayAdyenIntegratedTerminalTransactionStatus, RequestFailure> {
        // This mirrors getPaymentStatus on the terminal-refunds path and decodes into the same
        // status model.
        val adyenIntegratedAdyenRequest = client.httpGet(
            url = "${_baseURL}companies/${companyId}/terminal-refunds/$refundId",
            timeout = (config as NetworkSettings).pollTimeout,
            logger = logger
        )
        val parser = buildJsonParser { ignoreUnknownKeys = true }

        return adyenIntegratedAdyenRequest.outcome.mapCatching {
            parser.decodeFromString<CovaPayAdyenIntegratedTerminalTransactionStatus>(adyenIntegratedAdyenRequest.body)
        }
    }

    /**
     * It takes the same CreateAdyenPaymentTransaction type as createPayment. Only the
     * terminal-refund path differs.
     */
    override suspend fun createRefundPayment(
        companyId: Int,
        locationId: Int,
        request: CreateAdyenPaymentTransaction
    ): CovaResult<NetworkResponse, RequestFailure> {
        val adyenIntegratedAdyenRequest = client.httpPost(
            url = "${_baseURL}companies/${companyId}/locations/${locationId}/terminal-refund",
            body = request,
            timeout = (config as NetworkSettings).requestTimeout,
            logger = logger
        )

        return adyenIntegratedAdyenRequest.outcome
    }

    /**
     * It targets the ecomm-refund path with its own CreateAdyenOnlinePaymentRefundTransaction
     * body. Like the other posts, it returns the raw outcome.
     */
    override suspend fun createOnlineRefundPayment(
        companyId: Int,
        locationId: Int,
        request: CreateAdyenOnlinePaymentRefundTransaction
    ): CovaResult<NetworkResponse, RequestFailure> {
        val adyenIntegratedAdyenRequest = client.httpPost(
            url = "${_baseURL}companies/${companyId}/locations/${locationId}/ecomm-refund",
            body = request,
            timeout = (config as NetworkSettings).requestTimeout,
            logger = logger
        )

        return adyenIntegratedAdyenRequest.outcome
    }
}
