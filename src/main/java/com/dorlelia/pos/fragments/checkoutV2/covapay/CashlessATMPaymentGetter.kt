/*
 * Creates a cashless ATM payment on the remote service, then polls its status until it leaves
 * "InProgress", a timeout expires, or the server returns an error that ends polling.
 * getIntegratedPayment reads the company, location, device and terminal from AppContext and sends
 * the create request. A failed create and an "InProgress" reply both go to the same polling path.
 * pollForPayment runs inside withTimeoutOrNull, so the timeout stops it and yields a Cancelled
 * failure. Network failures and gateway or server-unavailable statuses are retried, while other
 * HTTP errors end the poll.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse
import com.dorlelia.pos.salesv2.payments.CreateCashlessATMPaymentRequest
import com.dorlelia.pos.salesv2.payments.models.ServiceError
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import net.elrozo.domain.covaresult.flatMapErrorSuspend
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import java.math.BigDecimal
import java.util.UUID
import unnamed.AppContext
import unnamed.CompanyId
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure as DomainFailure
import net.elrozo.domain.covaresult.CovaResult as DomainResult
import net.elrozo.domain.covaresult.CovaResult.Success as DomainSuccess
import unnamed.FailureState
import unnamed.StatusCode as HttpError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken as JsonTypeToken
import unnamed.LocationId
import unnamed.NetworkConfigProvider
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import unnamed.CashlessATMDataService
import unnamed.TfiGateway

/**
 * jsonParser is used only to read ServiceError bodies from error statuses that are not handled by
 * name.
 */
internal class CashlessATMPaymentGetter(private val paymentClient: CashlessATMDataService, val pollPolicy: NetworkConfigProvider, private val jsonParser: Gson) : TfiGateway {

    @Transient
    val logger: Logger = Logger.getLogger(CashlessATMPaymentGetter::class.java)

    override suspend fun getIntegratedPayment(referenceId: UUID, transactionId: String, subtotalAmount: BigDecimal, timeoutMs: Long, intervalMs: Long): DomainResult<CashlessATMPaymentResponse, PaymentState> {
        // Both ids come from global app state; the !! throws NullPointerException when no company
        // or location is set, before any request is sent.
        val companyId: Int = AppContext.companyHolder?.company()?.let { CompanyId(it.Id) }!!.value
        val locationId: Int = AppContext.userSettings.location?.Id?.let { LocationId(it) }!!.value

        val deviceName = AppContext.deviceSettings.posDevice.Name
        val terminalId = AppContext.deviceSettings.covaPayPaymentTerminal.terminalId

        val request = CreateCashlessATMPaymentRequest(
                ReceiptNumber = transactionId,
                DeviceName = deviceName,
                TerminalId = terminalId,
                RequestedAmount = subtotalAmount
        )

        // Polls until a final status arrives, or fails as cancelled once the timeout elapses
        suspend fun beginPolling(): DomainResult<CashlessATMPaymentResponse, PaymentState> {
            // withTimeoutOrNull returns null once timeoutMs elapses, which becomes a Cancelled
            // failure; its scope is passed so pollForPayment can see the cancellation between
            // polls.
            return withTimeoutOrNull(timeoutMs) {
                pollForPayment(companyId, locationId, referenceId, intervalMs, this)
            } ?: DomainFailure(PaymentState.Cancelled.instance)
        }

        val paymentClientResponse = paymentClient.createPayment(
                companyId,
                locationId,
                referenceId,
                request)

        // A failed create is not returned as is; its error is replaced by the outcome of polling
        // the same referenceId.
        return paymentClientResponse.flatMapErrorSuspend {
                beginPolling()
        }.flatMapSuspend { data ->
            when (data.PaymentStatus != "InProgress") {
                true -> DomainSuccess(data)
                false -> beginPolling()
            }
        }.map {
            it!!
        }
    }

    /**
     * Waits interval before every status request, including the first, so with interval 500 the
     * first check happens at least 500 ms after the call.
     */
    suspend fun pollForPayment(companyId: Int, locationId: Int, paymentId: UUID, interval: Long, scope: CoroutineScope): DomainResult<CashlessATMPaymentResponse, PaymentState> {

        if(!scope.isActive) {
            return DomainFailure(PaymentState.Cancelled.instance)
        }

        delay(interval)
        var result = paymentClient.getPaymentStatus(companyId, locationId, paymentId)

        while (true) {
            when (result) {
                is DomainSuccess<*> -> {
                    // The success value is cast to CashlessATMPaymentResponse; an "InProgress"
                    // status falls through to the next delay and request.
                    val successVal = result.value as CashlessATMPaymentResponse
                    if(successVal.PaymentStatus != "InProgress") {
                        logger.info(successVal)
                    }
                    if (successVal.PaymentStatus != "InProgress") {
                        return DomainSuccess(successVal)
                    }
                }

                is DomainFailure<*> -> {
                    // Errors are cast to RequestFailure, so any other error type throws
                    // ClassCastException here.
                    val failVal = result.error as RequestFailure
                    when (failVal) {
                        // Keep polling
                        RequestFailure.NetworkFailure -> {}
                        RequestFailure.TimeoutFailure -> {}
                        is NetworkTimeout -> {
                            when (failVal.status) {
                                // A 404 status ends polling with the Completed state, returned as
                                // a failure value rather than a success.
                                HttpError.notFound() -> return DomainFailure(PaymentState.Completed.instance)
                                HttpError.internalServerError(),
                                HttpError(502),
                                HttpError(504),
                                HttpError.serviceUnavailable() -> {
                                    // Transient server errors: keep polling
                                }
                                else -> {
                                    // Other statuses yield a FailureState carrying the
                                    // ServiceError Message parsed from the body, "Unknown Error"
                                    // when parsing throws, or Failed when the body is null.
                                    return failVal.message?.let { bytes ->
                                        val message = try {
                                            jsonParser.fromJson(bytes, JsonTypeToken.get(ServiceError::class.java)).Message
                                        } catch (ex: Exception) {
                                            logger.error(ex.stackTrace)
                                            "Unknown Error"
                                        }
                                        DomainFailure(FailureState(message))
                                    } ?: DomainFailure(PaymentState.Failed.instance)
                                }
                            }
                        }
                        is DeserializationFailure -> {
                            // A response that could not be parsed ends polling with its own
                            // message.
                            return DomainFailure(FailureState(failVal.message))
                        }
                    }
                }
            }

            // Checking isActive again before each delay ends the loop with Cancelled once the
            // timeout scope has been cancelled.
            if(!scope.isActive) {
                return DomainFailure(PaymentState.Cancelled.instance)
            }
            delay(interval)
            result = paymentClient.getPaymentStatus(companyId, locationId, paymentId)
        }
    }
}
