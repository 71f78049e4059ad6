/*
 * Prices and submits refunds against a remote sales service over HTTP. calculateRefund posts the
 * chosen invoice lines and decodes the reply leniently. It maps any transport or decode failure
 * into a RefundCalculationError, then splits the refundable payments into physical and electronic
 * lists. createRefund first builds a RefundCreationRequest from the refund's lines and payment
 * subtypes, and a failure in that step becomes MapFailed. It then sends the JSON with an If-Match
 * header holding the calculation version and maps each failure kind to a RefundError. Both calls
 * build their URLs from the base URL and company entity id supplied by DataServiceBase.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.dorlelia.pos.utilities.networking.successStatusCodes
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import net.elrozo.domain.refund.RefundType
import net.elrozo.domain.refund.commands.RefundError
import unnamed.ServiceConfig
import com.dorlelia.pos.dataservices.refunds.requests.RefundCreationRequest
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.OnlinePaymentTender as OtherOnlinePayment
import unnamed.CashTender as PhysicalCurrencyPayment
import unnamed.CompletedInvoice
import unnamed.CovaPayAdyenOnline
import unnamed.CovaPayAdyenPayment
import unnamed.CovaPayDatacap
import unnamed.CustomerAccount2
import unnamed.HttpClient as UserSession
import unnamed.IntegratedCard
import unnamed.NonIntegratedCard
import unnamed.OnlinePaymentTender
import unnamed.OtherTender as OtherPhysicalCurrencyPayment
import unnamed.PaymentGetter as AuthProvider
import unnamed.RefundInvoice
import unnamed.RefundLineItem
import unnamed.SessionManager as ValidateInvoicePostPayment
import unnamed.StatusCode as HttpError
import unnamed.HttpErrors
import unnamed.VoucherTender
import unnamed.paymentDetailsOf

/**
 * calculateRefund casts httpClient to CovaNetworkClient, so at runtime the injected client must be
 * that type or the call throws ClassCastException; createRefund uses httpClient without the cast.
 */
internal class RefundsDataService(
    baseUrl: String,
    clientHandle: ServiceConfig,
    private val httpClient: UserSession,
    private val authProvider: AuthProvider,
    private val clock: ValidateInvoicePostPayment,
) : DataServiceBase(baseUrl, clientHandle), RefundDataSource {
    /**
     * The version argument is never sent to the server; it is only copied into requestId of the
     * returned result.
     */
    override suspend fun calculateRefund(
        invoice: CompletedInvoice,
        lineItems: List<RefundLineItem>,
        version: String,
    ): CovaResult<RefundCalculationResult, RefundCalculationError> {
        // Sends one request line per refund line item, carrying its line index and amount, so an
        // empty lineItems list posts an empty list; deserializeOnFailure is false, so error bodies
        // are not decoded.
        val response = (httpClient as CovaNetworkClient).postList(
            url = "${_baseURL}Companies($companyEntityId)/Sales(${invoice.invoiceId})/RefundCalculation",
            requestObjects = lineItems.map {
                RefundCalculationRequestLine(
                    index = it.lineIndex,
                    amount = it.amount.value,
                )
            },
            headers = RequestHeaders(0)
                .withJsonContentType()
                .withAuthorizationHeader(),
            successCodes = successStatusCodes,
            2500,
            1,
            logger = logger,
            deserializeOnFailure = false
        )
        // ignoreUnknownKeys lets the response carry fields that RefundCalculationResponse does not
        // declare without failing the decode; a fresh Json instance is built on every call.
        val json = Json { ignoreUnknownKeys = true }

        // mapError comes after the decode step, so both a failed request and a failed decode pass
        // through mapRequestFailure. Payments are only computed once both steps have succeeded.
        return response.first
            .flatMap { response.decode<RefundCalculationResponse>(json) }
            .mapError(::mapRequestFailure)
            .flatMap { calculation ->
                val refundablePayments = calculateRefundablePayments(
                    calculation = calculation,
                    invoice = invoice,
                )

                // The payments are split by type. For example, cash, card and cash payments give
                // two entries in the cash list and one in the electronic list. A payment whose
                // type is neither Physical nor Electronic would land in neither list.
                SuccessResult(
                    RefundCalculationResult(
                        requestId = version,
                        refundsTotal = calculation.totalOfLines,
                        refundableCashPayments = refundablePayments.filter { it.refundablePayment.type == PaymentType.Physical },
                        refundableElectronicPayments = refundablePayments.filter { it.refundablePayment.type == PaymentType.Electronic },
                        calculation = calculation,
                    )
                )
            }
    }

    /**
     * Returns the same RefundInvoice it was given once the server accepts it, or a RefundError
     * describing which stage failed.
     */
    override suspend fun createRefund(refundToCreate: RefundInvoice): CovaResult<RefundInvoice, RefundError> {
        // Everything inside this block only builds the payload. The catch step below turns any
        // exception thrown here, such as the IllegalArgumentException for an unrecognised payment
        // subtype, into MapFailed, so no HTTP request is made in that case.
        return map<RefundCreationRequest, RefundError> {
            // Each calculation line is sent as its original invoice line index plus its
            // refundQuantity, which goes out under the name total.
            RefundCreationRequest(
                type = refundToCreate.calculation.type.toString(),
                invoiceVersion = refundToCreate.invoiceVersion,
                name = refundToCreate.name,
                refundType = refundToCreate.refundType.toString(),
                locationId = refundToCreate.location.id,
                locationName = refundToCreate.location.name,
                lines = refundToCreate.calculation.lines.map { line ->
                    RefundCreationRequestLine(
                        invoiceLineIndex = line.originalLineIndex,
                        total = line.refundQuantity,
                    )
                },
                payments = refundToCreate.payments.map { payment ->
                    val source = paymentDetailsOf(payment)

                    // Each payment subtype is matched by when, which takes the first branch that
                    // fits. Fields that only some subtypes have, such as paymentReferenceId,
                    // last4Digits, cardType and refundType, are null for every other subtype.
                    // customerAccountId is set only for CustomerAccount2, and drawerId is sent as
                    // text or null.
                    RefundCreationRequestPayment(
                        type = when (payment) {
                            is CovaPayAdyenPayment -> RefundablePaymentType.CovaPayAdyen
                            is CovaPayAdyenOnline -> RefundablePaymentType.CovaPayAdyenOnline
                            is CustomerAccount2 -> RefundablePaymentType.CustomerAccount
                            is IntegratedCard -> RefundablePaymentType.IntegratedCard
                            is NonIntegratedCard -> RefundablePaymentType.NonIntegratedCard
                            is CovaPayDatacap -> RefundablePaymentType.CovaPayDatacap
                            is PhysicalCurrencyPayment -> RefundablePaymentType.PhysicalCurrency
                            is VoucherTender -> RefundablePaymentType.IntegratedGiftCard
                            is OtherPhysicalCurrencyPayment -> RefundablePaymentType.OtherPhysicalCurrency
                            is OnlinePaymentTender -> RefundablePaymentType.Online
                            is OtherOnlinePayment -> RefundablePaymentType.Online
                            else -> throw IllegalArgumentException("Unknown refund payment kind: $payment")
                        },
                        invoicePaymentIndex = source.originalInvoicePaymentIndex,
                        amount = source.amount.value,
                        drawerId = source.drawerId?.toString(),
                        paymentMethodId = when (payment) {
                            is CovaPayAdyenPayment -> payment.paymentMethodId
                            is CovaPayAdyenOnline -> payment.paymentMethodId
                            is CovaPayDatacap -> payment.paymentMethodId
                            is CustomerAccount2 -> payment.paymentMethodId
                            is IntegratedCard -> payment.paymentMethodId
                            is VoucherTender -> payment.paymentMethodId
                            is NonIntegratedCard -> payment.paymentMethodId
                            is OnlinePaymentTender -> payment.paymentMethodId
                            is OtherPhysicalCurrencyPayment -> payment.paymentMethodId
                            is PhysicalCurrencyPayment -> payment.paymentMethodId
                            is OtherOnlinePayment -> payment.paymentMethodId
                            else -> throw IllegalArgumentException("Unknown refund payment kind: $payment")
                        },
                        paymentMethodName = source.paymentMethodName,
                        customerAccountId = (payment as? CustomerAccount2)?.customerAccountId?.toString(),
                        paymentReferenceId = when (payment) {
                            is CovaPayAdyenPayment -> payment.paymentReference
                            is CovaPayAdyenOnline -> payment.paymentReference
                            is CovaPayDatacap -> payment.paymentReference
                            is VoucherTender -> payment.paymentReference
                            is OnlinePaymentTender -> payment.paymentReference
                            is OtherOnlinePayment -> payment.paymentReference
                            else -> null
                        },
                        last4Digits = when (payment) {
                            is CovaPayAdyenPayment -> payment.last4Digits
                            is CovaPayAdyenOnline -> payment.last4Digits
                            is CovaPayDatacap -> payment.last4Digits
                            is IntegratedCard -> payment.last4Digits
                            is VoucherTender -> payment.last4Digits
                            else -> null
                        },
                        paymentTransactionId = when (payment) {
                            is IntegratedCard -> payment.paymentTransactionId
                            else -> null
                        },
                        cardType = when (payment) {
                            is CovaPayAdyenPayment -> payment.cardType
                            is CovaPayAdyenOnline -> payment.cardType
                            is CovaPayDatacap -> payment.cardType
                            else -> null
                        },
                        refundType = when (payment) {
                            is CovaPayAdyenPayment -> payment.refundType.toRefundTypeDto()
                            is CovaPayAdyenOnline -> payment.refundType.toRefundTypeDto()
                            else -> null
                        }
                    )
                },
            )
        }
            .catch { error ->
                println("map failed $error")
                // Any exception from building the payload collapses into the single MapFailed
                // error, so callers cannot tell which payment caused it.
                ErrorResult(RefundError.MapFailed.INSTANCE)
            }
            .flatMapSuspend { payload ->
                httpClient.requestWithHeaders(
                    url = "${_baseURL}Companies($companyEntityId)/Refunds(${refundToCreate.refundId})",
                    contentBytes = Json.encodeToString(RefundCreationRequest.serializer(), payload).toByteArray(),
                    headers = RequestHeaders(0)
                        .withJsonContentType()
                        .withAuthorizationHeader()
                        .withHeader("If-Match" to refundToCreate.calculation.version.toString())
                )
                    .first
                    .onError {
                        // The raw failure is logged before mapError replaces it with a
                        // RefundError, so the HTTP detail survives only in the log.
                        logger.warn(it)
                    }
                    .mapError { error ->
                        when (error) {
                            is DeserializationFailure -> RefundError.MapFailed.INSTANCE

                            // A plain network failure with no HTTP response maps to Network.
                            RequestFailure.NetworkFailure -> RefundError.Network.INSTANCE

                            is NetworkTimeout -> {
                                // A NetworkTimeout carries the HTTP status, and the outcome
                                // depends on which status it was.
                                when (error.httpError) {
                                    // 412 is Precondition Failed, the standard reply when the
                                    // If-Match version no longer matches the server's copy, so it
                                    // is reported as a concurrency conflict.
                                    HttpError(412) -> RefundError.ConcurrencyError.INSTANCE
                                    // A conflict status is read as the refund having already been
                                    // completed; every other status becomes ServiceError.
                                    HttpErrors.conflict() -> RefundError.AlreadyCompleted.INSTANCE
                                    else -> RefundError.ServiceError.INSTANCE
                                }
                            }

                            // A request that timed out without a response maps to Timeout.
                            RequestFailure.TimeoutFailure -> RefundError.Timeout.INSTANCE
                        }
                    }
                    .map {
                        // Any response body is ignored on success; the input refund is handed back
                        // unchanged.
                        refundToCreate
                    }
            }
    }

    /**
     * Maps request failures for the calculation call. Unlike createRefund, only status 412 gets
     * its own case here, meaning the invoice version used for the calculation is outdated. A
     * conflict status gets no special case and falls into ServiceError.
     */
    private fun mapRequestFailure(error: RequestFailure) = when (error) {
        is RequestFailure.NetworkFailure -> RefundCalculationError.NetworkError

        is RequestFailure.TimeoutFailure -> RefundCalculationError.TimeoutError

        is NetworkTimeout -> {
            when (error.httpError) {
                HttpError(412) -> RefundCalculationError.OutdatedInvoiceVersion
                else -> RefundCalculationError.ServiceError
            }
        }

        is DeserializationFailure -> RefundCalculationError.ResponseDeserializationError
    }

    /**
     * Converts the domain RefundType to its DTO twin, and a null input stays null.
     */
    private fun RefundType?.toRefundTypeDto(): RefundTypeDto? {
        // This when has no else branch yet must be exhaustive, so Referenced and Unreferenced are
        // the only RefundType values the compiler accepts here.
        return when (this) {
            RefundType.Referenced -> RefundTypeDto.Referenced
            RefundType.Unreferenced -> RefundTypeDto.Unreferenced
            null -> null
        }
    }


}
