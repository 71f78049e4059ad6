/*
 * Starts card payments and refunds through a payment data service, then polls their status until
 * the outcome is final or a time limit ends, returning a CovaResult of success or a PaymentState
 * failure. getIntegratedPayment reads the company and location ids from AppContext, sends the
 * create request through initiatePayment, and polls with pollForPayment only when that step
 * reports success. initiatePayment maps request errors to user-facing FailureState messages, but
 * treats network failures and client timeouts as success so that polling can find out whether the
 * payment was created anyway. pollForPayment keeps polling on transient errors and on in-progress
 * statuses, and returns on the first final status.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import com.dorlelia.pos.models.AuthorizationResult
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenOnlinePaymentRefundTransaction
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.ServiceError
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import net.elrozo.domain.covaresult.flatMapSuspend
import org.apache.log4j.Logger
import unnamed.AdyenGateway
import unnamed.AdyenPaymentDataService
import unnamed.AppContext
import unnamed.CompanyId
import kotlinx.coroutines.isActive
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Declined
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import unnamed.ErrorState as ErrorFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.StatusCode as HttpStatus
import unnamed.IntegratedPaymentSuccess
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken as JsonType
import unnamed.LastFourDigits as Last4Digits
import unnamed.LocationId
import unnamed.NetworkConfigProvider
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import unnamed.RefundTypeUtils as RefundTypeParser
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import java.math.BigDecimal
import java.util.Objects
import java.util.UUID

/**
 * Holds no payment state between calls, because every id, amount and flag arrives as a parameter,
 * so one instance can serve several payments in a row.
 */
class AdyenPaymentGetter(
    private val paymentService: AdyenPaymentDataService,
    val sessionHelper: NetworkConfigProvider,
    private val jsonParser: Gson
) : AdyenGateway {
    @Transient
    private val logger = Logger.getLogger(AdyenPaymentGetter::class.java)

    /**
     * Returns Success only after a Completed status carries an Approval or PartialApproval result.
     * pollDelayMilliseconds is the pause before each status call, and timeoutMilliseconds limits
     * the whole polling phase, not the create request.
     */
    override suspend fun getIntegratedPayment(
        requestId: UUID,
        reference: String,
        amount: BigDecimal,
        isRefund: Boolean, isCardErrorWithManualEntryAllowed: Boolean,
        isOnlineRefund: Boolean, note: String?, pollDelayMilliseconds: Long,
        timeoutMilliseconds: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        // The !! throws a NullPointerException when no company or location is set in AppContext,
        // so callers need a signed-in user at a location before paying.
        val companyId: Int = AppContext.companySettings?.company?.let { CompanyId(it.Id) }!!.value
        val locationId: Int = AppContext.userSettings?.location?.Id?.let { LocationId(it) }!!.value

        return initiatePayment(
            companyId,
            locationId,
            requestId,
            reference,
            amount,
            isRefund,
            isCardErrorWithManualEntryAllowed,
            isOnlineRefund,
            note
        ).flatMapSuspend {
            // Poll the payment status until it settles or the timeout runs out
            withTimeoutOrNull(timeoutMilliseconds) {
                // The timeout block's own scope is passed in, so that pollForPayment's isActive
                // check stops the loop once the timeout or the caller cancels it. For example, a
                // delay of 1000 and a timeout of 30000 allow at most about 30 status calls before
                // the result becomes Cancelled.
                pollForPayment(
                    companyId,
                    requestId,
                    isRefund,
                    isOnlineRefund,
                    pollDelayMilliseconds,
                    this
                )
            } ?: Failure(PaymentState.Cancelled.instance)
        }
    }

    /**
     * Yields Success(Unit) when the create call succeeded or when its outcome is unknown, and
     * yields Failure when the server clearly rejected the request or a response could not be read.
     */
    private suspend fun initiatePayment(
        companyId: Int,
        locationId: Int,
        requestId: UUID,
        reference: String,
        amount: BigDecimal,
        isRefund: Boolean,
        isCardErrorWithManualEntryAllowed: Boolean,
        isOnlineRefund: Boolean,
        note: String?
    ): CovaResult<Unit, PaymentState> {
        // A sale goes to createPayment with no note. Refunds take one of two branches below,
        // chosen by isOnlineRefund.
        val result = if (!isRefund) {
            // Sales and terminal refunds both name the device and its configured terminal; the
            // online-refund branch sends neither.
            val posName: String = AppContext.deviceSettings.posDevice.Name
            val terminalId = AppContext.deviceSettings.covaPayPaymentTerminal.terminalId
            paymentService.createPayment(
                companyId,
                locationId,
                CreateAdyenPaymentTransaction(
                    requestId,
                    reference,
                    posName,
                    terminalId,
                    isCardErrorWithManualEntryAllowed,
                    null,
                    amount
                )
            )
        } else {
            if (isOnlineRefund) {
                // Reads the ids from AppContext again, with the same !! behaviour, rather than
                // using the companyId and locationId parameters.
                val refundCompanyId: Int =
                    AppContext.companySettings?.company?.let { CompanyId(it.Id) }!!.value
                val refundLocationId: Int =
                    AppContext.userSettings?.location?.Id?.let { LocationId(it) }!!.value
                // An online refund sends only the reference, the note and the amount. A null note
                // is sent as an empty string, while the terminal refund below sends a blank note
                // as null.
                paymentService.createOnlineRefundPayment(
                    refundCompanyId,
                    refundLocationId,
                    CreateAdyenOnlinePaymentRefundTransaction(
                        // The refund's reference is the id its status is polled by (pollForPayment).
                        requestId.toString(),
                        note ?: "",
                        amount
                    )
                )
            } else {
                val refundCompanyId: Int =
                    AppContext.companySettings?.company?.let { CompanyId(it.Id) }!!.value
                val refundLocationId: Int =
                    AppContext.userSettings?.location?.Id?.let { LocationId(it) }!!.value
                val posName: String = AppContext.deviceSettings.posDevice.Name
                val terminalId: String? =
                    AppContext.deviceSettings.covaPayPaymentTerminal.terminalId
                paymentService.createRefundPayment(
                    refundCompanyId,
                    refundLocationId,
                    CreateAdyenPaymentTransaction(
                        requestId,
                        reference,
                        posName,
                        terminalId,
                        isCardErrorWithManualEntryAllowed,
                        note?.let { if (it.isBlank()) null else it },
                        amount
                    )
                )
            }
        }

        // Turns the create call's outcome into the Unit result that decides whether polling
        // starts.
        return when (result) {
            is Failure -> {
                val requestError = result.error
                when (requestError) {
                    is DeserializationFailure -> {
                        Failure(FailureState(requestError.message))
                    }

                    // A dropped connection leaves it unknown whether the server created the
                    // payment, so this counts as success and the status polling settles the real
                    // outcome.
                    RequestFailure.NetworkFailure -> {
                        Success(Unit)
                    }

                    is NetworkTimeout -> {
                        // The known statuses map to fixed localized messages, and
                        // Objects.requireNonNull throws if the string lookup returns null.
                        when (requestError.status) {
                            HttpStatus.conflict() -> {
                                Failure(
                                    FailureState(
                                        Objects.requireNonNull(
                                            StringUtils.getString(
                                                R.string.cova_pay_integrated_payment_unable_to_initiate
                                            )
                                        )
                                    )
                                )
                            }

                            HttpStatus.unauthorized() -> {
                                Failure(
                                    FailureState(
                                        Objects.requireNonNull(
                                            StringUtils.getString(
                                                R.string.cova_pay_unauthorized_please_log_out_of_cova_then_try_again
                                            )
                                        )
                                    )
                                )
                            }

                            HttpStatus.serviceUnavailable() -> {
                                Failure(
                                    FailureState(
                                        Objects.requireNonNull(
                                            StringUtils.getString(
                                                R.string.cova_pay_create_pament_503
                                            )
                                        )
                                    )
                                )
                            }

                            // There is no named helper for 400 here, so it is matched by its
                            // number.
                            HttpStatus(400) -> {
                                Failure(
                                    FailureState(
                                        Objects.requireNonNull(
                                            StringUtils.getString(
                                                R.string.cova_pay_400_bad_request
                                            )
                                        )
                                    )
                                )
                            }

                            else -> {
                                // Any other status uses the message from a ServiceError JSON body.
                                // With no readable message it falls back to PaymentState.Failed.
                                val errorBody: String? = requestError.message
                                // Parses the error body as a ServiceError and keeps its Message. A
                                // body that is not valid JSON gives null, and so does one that
                                // parses to null or has no Message.
                                val serviceMessage: String? = errorBody?.let {
                                    try {
                                        jsonParser.fromJson(
                                            it,
                                            JsonType.get(ServiceError::class.java)
                                        )?.Message
                                    } catch (e: JsonParseException) {
                                        null
                                    }
                                }
                                if (serviceMessage != null) {
                                    Failure(
                                        FailureState(
                                            serviceMessage
                                        )
                                    )
                                } else {
                                    Failure(PaymentState.Failed.instance)
                                }
                            }
                        }
                    }

                    // As with a network failure, a client-side timeout may hide a payment that was
                    // created, so polling goes ahead.
                    RequestFailure.TimeoutFailure -> {
                        Success(Unit)
                    }
                }
            }

            is Success -> {
                Success(Unit)
            }
        }
    }

    /**
     * Loops until it returns. Each pass checks for cancellation, waits pollDelay and then requests
     * the status once. A sale is polled with getPaymentStatus and any refund with
     * getRefundPaymentStatus, both keyed by requestId.
     */
    private suspend fun pollForPayment(
        companyId: Int, requestId: UUID,
        isRefund: Boolean, isOnlineRefund: Boolean,
        pollDelay: Long, context: CoroutineScope
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        while (true) {
            // Cancellation by the enclosing withTimeoutOrNull normally ends the loop by throwing
            // from delay, and this check catches a scope that was already cancelled before the
            // next wait.
            if (!context.isActive)
                return Failure(PaymentState.Cancelled.instance)

            // The wait comes before the first status call too, so the first check happens one full
            // delay after the payment was started.
            delay(pollDelay)

            // The same requestId sent to the create call is the key that every status lookup uses.
            when (val response =
                if (!isRefund)
                    paymentService.getPaymentStatus(
                        companyId,
                        requestId
                    )
                else
                    paymentService.getRefundPaymentStatus(
                        companyId,
                        requestId
                    )) {
                is Failure -> {
                    val requestError = response.error
                    when (requestError) {
                        is DeserializationFailure -> {
                            return Failure(FailureState(requestError.message))
                        }

                        // An empty branch lets the loop continue, so a network failure is simply
                        // retried on the next pass.
                        RequestFailure.NetworkFailure -> {
                        }

                        is NetworkTimeout -> {
                            when (requestError.status) {
                                // A 404 on the status call ends polling at once with
                                // PaymentState.Completed.instance as the failure state.
                                HttpStatus.notFound() -> {
                                    return Failure(PaymentState.Completed.instance)
                                }

                                // Conflict, 502, 504 and 503 are treated as temporary and polled
                                // again. Any status not listed here or above ends polling.
                                HttpStatus.conflict(), HttpStatus(502), HttpStatus(504), HttpStatus.serviceUnavailable() -> {
                                }

                                else -> {
                                    // Unlike initiatePayment, this parse has no JsonParseException
                                    // handler, so a body that is not valid JSON throws out of the
                                    // loop instead of becoming a failure state.
                                    val errorBody = requestError.message
                                    if (errorBody != null) {
                                        return Failure(
                                            FailureState(
                                                jsonParser.fromJson(
                                                    errorBody,
                                                    JsonType.get(ServiceError::class.java)
                                                ).Message
                                            )
                                        )
                                    } else {
                                        return Failure(PaymentState.Failed.instance)
                                    }
                                }
                            }
                        }

                        // A client-side timeout on one status call is retried like a network
                        // failure.
                        RequestFailure.TimeoutFailure -> {
                        }
                    }
                }

                is Success -> {
                    // The first when below only logs and the second decides the outcome, so a new
                    // status value has to be added to both.
                    val status = response.value
                    when (status.Status) {
                        // Non-final statuses are neither logged nor acted on, which keeps the log
                        // quiet while the customer is still at the terminal.
                        IntegratedPaymentStatusEnum.Pending, IntegratedPaymentStatusEnum.Initiated, IntegratedPaymentStatusEnum.Starting, IntegratedPaymentStatusEnum.InProgress -> {
                        }

                        IntegratedPaymentStatusEnum.Failed, IntegratedPaymentStatusEnum.Declined, IntegratedPaymentStatusEnum.Completed -> {
                            logger.info(status)
                        }

                        IntegratedPaymentStatusEnum.Recovering -> {
                            logger.info("AdyenPaymentStatus(Status=Recovering)")
                        }
                    }

                    when (status.Status) {
                        // These four statuses fall through to the next pass of the loop, and
                        // polling goes on until a final status appears or the timeout ends it.
                        IntegratedPaymentStatusEnum.Pending, IntegratedPaymentStatusEnum.Initiated, IntegratedPaymentStatusEnum.Starting, IntegratedPaymentStatusEnum.InProgress -> {
                        }

                        IntegratedPaymentStatusEnum.Recovering -> {
                            // Recovering is reported as a plain failure and polling stops, rather
                            // than waiting for the recovery to finish.
                            return Failure(PaymentState.Failed.instance)
                        }

                        IntegratedPaymentStatusEnum.Failed -> {
                            return Failure(FailureState(status.FailureReason))
                        }

                        IntegratedPaymentStatusEnum.Declined -> {
                            // A declined status is returned as an ErrorFailure with the result's
                            // message, or an empty string when there is no result or message.
                            return Failure(ErrorFailure(status.Result?.Message ?: ""))
                        }

                        IntegratedPaymentStatusEnum.Completed -> {
                            // The refund type is parsed only for refunds, and is also null when
                            // the status has no Type, so a sale always gets a null type.
                            val type = if (isRefund) status
                                .Type
                                ?.let { RefundTypeParser.parse(it) } else null
                            val result = status.Result
                            // A Completed status with no Result cannot show the approval, so it is
                            // returned as Failed.
                            if (result != null) {
                                when (result.AuthorizationResult) {
                                    AuthorizationResult.Approval, AuthorizationResult.PartialApproval -> {
                                        // Partial approvals count as success as well. The caller
                                        // gets the authorized amount, which may be less than the
                                        // requested amount, along with any tip, so it should use
                                        // these values rather than the amount it asked for.
                                        return Success(
                                            IntegratedPaymentSuccess(
                                                Objects.requireNonNull<String>(
                                                    requestId.toString()
                                                ),
                                                Last4Digits(result.Last4Digits),
                                                result.CardType,
                                                result.AuthorizedAmount,
                                                result.TipAmount,
                                                null,
                                                type
                                            )
                                        )
                                    }

                                    // A decline that arrives inside a Completed status returns
                                    // Declined, a different failure type from the ErrorFailure
                                    // used for the Declined status above.
                                    AuthorizationResult.Decline -> {
                                        return Failure(Declined(result.Message))
                                    }
                                }
                            } else {
                                return Failure(PaymentState.Failed.instance)
                            }
                        }
                    }
                }
            }
        }
    }
}
