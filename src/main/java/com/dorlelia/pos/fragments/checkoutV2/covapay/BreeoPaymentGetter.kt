/*
 * Starts a terminal payment through the payment data service, then polls its status until it
 * reaches a final state. getIntegratedPayment creates the payment and then runs pollForPayment
 * inside a timeout. The timeout's coroutine scope is passed to pollForPayment, which checks
 * whether that scope is still active before each wait. The final response is then turned into a
 * payment result. Failures are reported as PaymentState values, either ready-made instances or
 * FailureState messages.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.BreeoPaymentResponse
import com.dorlelia.pos.salesv2.payments.CreateBreeoPaymentRequest
import com.dorlelia.pos.salesv2.payments.models.ServiceError
import com.dorlelia.pos.utilities.networking.RequestFailure

import java.math.BigDecimal
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapErrorSuspend
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map

import org.apache.log4j.Logger

import unnamed.AppContext as AppContainer
import unnamed.BreeoGateway
import unnamed.BreeoPaymentDataService
import unnamed.CompanyId
import com.google.gson.Gson
import net.elrozo.domain.covaresult.CovaResult
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.IntegratedPaymentSuccess
import unnamed.StatusCode as HttpStatus
import unnamed.LocationId
import unnamed.NetworkConfigProvider
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import net.elrozo.domain.covaresult.CovaResult.Success
import com.google.gson.reflect.TypeToken

/**
 * Implements BreeoGateway on top of the data service, and uses the Gson instance to read server
 * error bodies.
 */
class BreeoPaymentGetter(
    private val paymentService: BreeoPaymentDataService,
    val configStore: NetworkConfigProvider,
    private val jsonParser: Gson
) : BreeoGateway {
    @Transient
    private val logger = Logger.getLogger(BreeoPaymentGetter::class.java)

    override suspend fun getIntegratedPayment(
        transactionId: UUID,
        receiptUUID: String,
        amount: BigDecimal,
        pollTimeout: Long,
        pollingInterval: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        // Both ids come from global app state, and each must be present. A missing company or
        // location ends in a NullPointerException before any request is sent.
        val companyId = AppContainer.companyHolder?.company?.let { CompanyId(it.Id) }!!.value
        val locationId = AppContainer.userSettings()?.location?.Id?.let { LocationId(it.toInt()) }!!.value

        // Polls until a final payment status arrives; gives up as cancelled once pollTimeout has passed.
        suspend fun beginPolling(): CovaResult<BreeoPaymentResponse, PaymentState> =
            withTimeoutOrNull(pollTimeout) {
                // Passing the timeout block's scope lets pollForPayment stop once the timeout has
                // cancelled it. For example, with a pollTimeout of 10000 and a pollingInterval of
                // 2000, only about five status requests fit before the block yields null, which
                // becomes Cancelled.
                pollForPayment(
                    companyId,
                    locationId,
                    transactionId,
                    pollingInterval,
                    this
                )
            } ?: Failure(PaymentState.Cancelled.instance)

        // The request carries the receipt, the POS device name, the terminal id and the amount,
        // all read from device settings.
        val createPaymentResult = paymentService.createPayment(
            companyId,
            locationId,
            transactionId,
            CreateBreeoPaymentRequest(
                receiptUUID,
                AppContainer.deviceSettings.posDevice.Name,
                AppContainer.deviceSettings.covaPayPaymentTerminal.terminalId,
                amount
            )
        )
        // A failed create is not final on its own, because the error branch falls back to polling
        // the same transactionId.
        return createPaymentResult
            .flatMapErrorSuspend { beginPolling() }
            .flatMapSuspend {
                // Polling happens again only when the created payment is still InProgress. Any
                // other status goes straight to toPaymentResult.
                if (it.paymentStatus == "InProgress") beginPolling() else Success(it)
            }
            .flatMap { it.toPaymentResult(transactionId, amount) }
    }

    override suspend fun pollForPayment(
        companyId: Int,
        locationId: Int,
        transactionId: UUID,
        pollingInterval: Long,
        scope: CoroutineScope
    ): CovaResult<BreeoPaymentResponse, PaymentState> {
        // The scope is checked before the first wait, so an already cancelled scope returns at
        // once without a request.
        if (!scope.isActive) return Failure(PaymentState.Cancelled.instance)
        delay(pollingInterval)

        var result = paymentService.getPaymentStatus(companyId, locationId, transactionId)
        // Each pass either returns a final outcome or falls through to wait and fetch the status
        // again. The loop has no exit of its own apart from those returns.
        do {
            when (result) {
                is Failure -> when (val failure = result.error) {
                    is DeserializationFailure -> return Failure(FailureState(failure.message))
                    // Network and timeout failures keep polling.
                    is RequestFailure.NetworkFailure -> Unit
                    is RequestFailure.TimeoutFailure -> Unit
                    is NetworkTimeout -> when (failure.status) {
                        // Transient server errors keep polling.
                        HttpStatus.InternalServerError, HttpStatus(502), HttpStatus(504), HttpStatus.ServiceUnavailable -> Unit
                        // A NotFound status is returned as a Completed state inside a Failure, not
                        // as a Success.
                        HttpStatus.NotFound -> return Failure(PaymentState.Completed.instance)
                        else ->
                            when (val responseBody = failure.message) {
                                // A non-transient status with no body gives the generic Failed
                                // state.
                                null -> return Failure(PaymentState.Failed.instance)
                                else -> {
                                    // Any other status reports the server's error Message. If the
                                    // body cannot be parsed as a ServiceError, the text Unknown
                                    // Error is used instead.
                                    return Failure(
                                        FailureState(
                                            try {
                                                jsonParser.fromJson(
                                                    responseBody,
                                                    TypeToken.get(
                                                        ServiceError::class.java
                                                    )
                                                ).Message
                                            } catch (expected: Exception) {
                                                logger.error(expected.stackTrace)
                                                "Unknown Error"
                                            }
                                        )
                                    )
                                }
                            }
                    }
                }
                is Success -> {
                    val breeoPaymentResponse = result.value
                    // Only final statuses are logged, which keeps repeated InProgress polls out of
                    // the log.
                    if (breeoPaymentResponse.paymentStatus != "InProgress") logger.info(breeoPaymentResponse)
                    when {
                        breeoPaymentResponse.paymentStatus == "InProgress" -> Unit
                        else -> return Success(breeoPaymentResponse)
                    }
                }
            }
            // Checking the scope again after each response means a timeout between polls ends the
            // loop as Cancelled.
            if (!scope.isActive) return Failure(PaymentState.Cancelled.instance)
            delay(pollingInterval)
            result = paymentService.getPaymentStatus(companyId, locationId, transactionId)
        } while (true)
    }
}
