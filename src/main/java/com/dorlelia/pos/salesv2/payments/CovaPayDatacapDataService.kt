/*
 * Connects the point-of-sale app to a payment-terminal backend over HTTP for one merchant
 * location. It lists terminals, creates and queries terminal payments and refunds, abandons them,
 * and starts terminal updates. Each method builds a URL from `_baseURL` and the merchant and
 * location ids, sends it through the injected `HttpClient`, and turns the response's `result` into
 * a `CovaResult`, decoding the JSON body where one is expected. The refund calls return a pair:
 * the decoded refund, or null, and a result whose error is a `CovaPayState`. The short
 * `createRefund` overload takes its device name and terminal id from `AppContext.deviceSettings`.
 * It keeps looking up the refund while the error reports a pending state.
 */
package com.dorlelia.pos.salesv2.payments

import android.content.Context
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayState
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.salesv2.payments.models.datacap.CreateDatacapPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.datacap.CreateDatacapRefundPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus
import java.math.BigDecimal
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapError
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import net.elrozo.domain.covaresult.map as transform
import unnamed.AppContext
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HttpClient
import unnamed.NetworkSettings
import unnamed.PaymentDataService
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundResponse
import unnamed.ServiceConfig as ServiceConfiguration
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.decode
import unnamed.get
import unnamed.isPendingState
import unnamed.post
import kotlinx.coroutines.coroutineScope as runScoped
import unnamed.toCovaPayState

/**
 * `context` is used only to convert request or decoding errors into `CovaPayState` values for the
 * refund calls.
 */
class CovaPayDatacapDataService(
    baseServiceURL: String,
    serviceConfiguration: ServiceConfiguration,
    private val httpClient: HttpClient,
    private val networkSettings: NetworkSettings,
    private val context: Context,
) : DataServiceBase(baseServiceURL, serviceConfiguration), PaymentDataService {

    /**
     * The body is decoded only when the request result is a success, and the decoded array is then
     * turned into a List. A failed request passes through `flatMap` without decoding.
     */
    override suspend fun getPaymentTerminals(
        merchantId: Int,
        locationId: Int
    ) = httpClient.get(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/payment-terminals",
        logger = logger
    ).let { response ->
        response.result
            .flatMap { response.decode<Array<PaymentTerminal>>() }
            .map { it.toList() }
    }

    /**
     * Sends a refund tied to the original terminal transaction and POS reference number, with no
     * retries. The caller gets the decoded refund alongside a Unit result, so a failure can still
     * be told apart from the refund data.
     */
    override suspend fun createRefund(
        merchantId: Int,
        locationId: Int,
        terminalTransactionId: UUID,
        originalPosReferenceNumber: String,
        amount: BigDecimal,
        locationName: String,
        posDeviceId: String,
    ): Pair<DatacapRefundResponse?, CovaResult<Unit, CovaPayState>> {
        // Set only inside the success branch below, so it stays null when the request or the
        // decoding fails.
        var refund: DatacapRefundResponse? = null
        val body = CreateDatacapRefundPaymentTransaction(
            originalTransactionId = terminalTransactionId,
            originalPosReferenceNumber = originalPosReferenceNumber,
            terminalName = locationName,
            posDeviceId = posDeviceId,
            amount = amount
        )
        // The timeout is 100 seconds converted to whole milliseconds, giving 100000 as an Int.
        val response = httpClient.post(
            url = "${_baseURL}v1/companies/$merchantId/locations/$locationId/terminal-refund",
            bytes = Json.encodeToString(CreateDatacapRefundPaymentTransaction.serializer(), body)
                .toByteArray(Charsets.UTF_8),
            timeout = 100.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
            retries = 0,
            logger = logger
        )
        // `ignoreUnknownKeys` lets the response carry fields that `DatacapRefundResponse` does not
        // declare without failing the decode.
        val json = Json { ignoreUnknownKeys = true }
        // Order matters: HTTP and decoding errors are first mapped to `CovaPayState`, and the last
        // `flatMap` runs only on success, where it records the refund and collapses the value to
        // Unit.
        val transaction = response.result
            .flatMap { response.decode<DatacapRefundResponse>(json) }
            .flatMapError { Failure(it.toCovaPayState(context)) }
            .flatMap { result ->
                refund = result
                Success(Unit)
            }
        return Pair(
            refund,
            transaction
        )
    }

    /**
     * Fills in the terminal name from the POS device name and the device id from the configured
     * terminal id, then delegates to the full overload.
     */
    override suspend fun createRefund(
        merchantId: Int,
        locationId: Int,
        refundId: UUID,
        originalPosReferenceNumber: String,
        amount: BigDecimal
    ): Pair<DatacapRefundResponse?, CovaResult<Unit, CovaPayState>> {
        // Device settings are read at call time, so the values used are whatever is configured
        // when the refund starts.
        val deviceSettings = AppContext.deviceSettings
        val refundTransaction = createRefund(
            merchantId = merchantId,
            locationId = locationId,
            terminalTransactionId = refundId,
            originalPosReferenceNumber = originalPosReferenceNumber,
            amount = amount,
            locationName = deviceSettings.posDevice.Name,
            posDeviceId = deviceSettings.covaPayPaymentTerminal.terminalId,
        )

        val (refund, result) = refundTransaction
        // A success, or a failure whose state is not pending, is returned as is. Only a pending
        // failure goes on to status polling.
        return when (result) {
            is Success -> Pair(refund, result)
            // Only a refund still pending at the terminal is polled further
            is Failure -> if (!result.error.isPendingState) {
                Pair(refund, result)
            } else {
                // `refundId` serves as both the refund's transaction id and the lookup key, and
                // the polled pair replaces the original response.
                pollRefundStatus(merchantId, locationId, refundId)
            }
        }
    }

    /**
     * Looks up the refund once, then repeats the lookup while the result is a failure whose state
     * is pending. It returns the last pair, which is either a success or a non-pending failure.
     */
    private suspend fun pollRefundStatus(
        merchantId: Int,
        locationId: Int,
        refundId: UUID
    ) = runScoped {
        var status = lookupRefundStatus(merchantId, locationId, refundId)
        // A success, or any failure that is not pending, ends the loop.
        while (status.second.let { it is Failure && it.error.isPendingState }) {
            status = lookupRefundStatus(merchantId, locationId, refundId)
        }
        status
    }

    /**
     * Asks only for approved payments matching the receipt number. The reference number is placed
     * in the query string as given.
     */
    override suspend fun getPayments(
        merchantId: Int,
        locationId: Int,
        referenceNumber: String
    ) = httpClient.get(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/terminal-payments?ReceiptNumber=$referenceNumber&OnlyApproved=true",
        logger = logger
    ).let { response ->
        response.result
            .flatMap { response.decode<Array<DatacapPaymentStatus>>() }
            .map { it.toList() }
    }

    /**
     * Allows up to 3 retries. The body and error are both discarded, so callers see only success
     * or failure as `CovaResult<Unit, Unit>`.
     */
    override suspend fun abandonPayment(
        merchantId: Int,
        locationId: Int,
        terminalTransactionId: UUID
    ) = httpClient.post(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/terminal-payments/$terminalTransactionId/abandon",
        timeout = networkSettings.timeout,
        retries = 3,
        logger = logger
    ).result
        .map { }
        .mapError { }

    /**
     * Decodes a paged wrapper and returns just its `items`. Any error is replaced with Unit.
     */
    override suspend fun getRefundPayments(
        merchantId: Int,
        locationId: Int,
        referenceNumber: String
    ) = httpClient.get(
        url = "${_baseURL}v1/companies/$merchantId/locations/$locationId/terminal-refunds?ReceiptNumber=$referenceNumber&OnlyApproved=true",
        logger = logger
    ).let { response ->
        val json = Json { ignoreUnknownKeys = true }
        // `transform` is the aliased `map` import and maps the success value to the page's item
        // list.
        response.result
            .flatMap { response.decode<RefundPaymentPaged>(json) }
            .transform { it.items }
            .mapError { }
    }

    /**
     * Fetches a single refund by its transaction id with the same 100-second, no-retry settings
     * and the same pair shape as `createRefund`. The polling loop relies on it returning a pending
     * failure while the refund is unresolved.
     */
    override suspend fun lookupRefundStatus(
        merchantId: Int,
        locationId: Int,
        transactionId: UUID
    ): Pair<DatacapRefundResponse?, CovaResult<Unit, CovaPayState>> {
        var refund: DatacapRefundResponse? = null
        val response = httpClient.get(
            url = "${_baseURL}v1/companies/$merchantId/locations/$locationId/terminal-refunds/$transactionId",
            timeout = 100.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
            retries = 0,
            logger = logger
        )
        val json = Json { ignoreUnknownKeys = true }
        val status = response.result
            .flatMap { response.decode<DatacapRefundResponse>(json) }
            .flatMapError { Failure(it.toCovaPayState(context)) }
            .flatMap { result ->
                refund = result
                Success(Unit)
            }
        return Pair(refund, status)
    }

    /**
     * Returns the raw request result without decoding, and makes a single attempt.
     */
    override suspend fun initiateTerminalUpdate(
        merchantId: Int,
        locationId: Int,
        physicalDeviceId: String
    ) = httpClient.post(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/payment-terminals/$physicalDeviceId/download-update",
        timeout = networkSettings.timeout,
        retries = 0,
        logger = logger
    ).result

    /**
     * Uses the read timeout rather than the general timeout, and passes no retry count.
     */
    override suspend fun getPaymentStatus(
        merchantId: Int,
        locationId: Int,
        terminalTransactionId: UUID
    ) = httpClient.get(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/terminal-payments/$terminalTransactionId",
        timeout = networkSettings.readTimeout,
        logger = logger
    ).let { response ->
        response.result
            .flatMap { response.decode<DatacapPaymentStatus>() }
    }

    /**
     * Passes the transaction object as `body`, so how it is serialized is left to `post`. The raw
     * result is returned undecoded.
     */
    override suspend fun createPayment(
        merchantId: Int,
        locationId: Int,
        terminalPaymentTransaction: CreateDatacapPaymentTransaction
    ) = httpClient.post(
        url = "${_baseURL}api/companies/$merchantId/locations/$locationId/v1/terminal-payments",
        body = terminalPaymentTransaction,
        timeout = networkSettings.timeout,
        retries = 0,
        logger = logger
    ).result

    /**
     * Same pattern as `abandonPayment` but on the refund route: 3 retries, and both outcomes
     * reduced to Unit.
     */
    override suspend fun abandonRefundPayment(
        merchantId: Int,
        locationId: Int,
        transactionId: UUID
    ): CovaResult<Unit, Unit> {
        val result = httpClient.post(
            url = "${_baseURL}v1/companies/$merchantId/locations/$locationId/terminal-refunds/$transactionId/abandon",
            timeout = networkSettings.timeout,
            retries = 3,
            logger = logger
        ).result
            .map { }
            .mapError { }
        return result
    }
}
