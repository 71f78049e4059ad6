/*
 * Fetches Cova Pay transaction job status and payment terminals, and starts terminal updates,
 * choosing the backing service from the current integration type. Requests to the generic endpoint
 * are built against the base URL of `dataService`, which must be a `PaymentServicesDataService`.
 * Provider services return a `CovaResult`. Each failure in that result becomes a
 * `POSNetworkException` or a `POSException` with a localized or server-supplied message.
 * `extractErrorMessage` is shared by both result-handling paths to read a server message from an
 * error body.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.PaymentServicesDataService
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.models.IntegratedPaymentStatus
import com.dorlelia.pos.models.PaymentTerminal
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.salesv2.payments.models.ServiceError
import com.dorlelia.pos.utilities.networking.RequestFailure

import unnamed.AdyenPaymentDataService as AdyenPaymentService
import unnamed.AppContext
import unnamed.BreeoPaymentDataService as BreeoPaymentService
import unnamed.PaymentDataService as DatacapPaymentService
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import unnamed.ApiRequest
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HttpErrors
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken as JsonTypeToken
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import unnamed.IPaymentServicesApplicationService as PaymentServicesApi
import unnamed.IPaymentServicesDataService as PaymentServicesDataSource
import com.android.volley.DefaultRetryPolicy
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.CashlessATMDataService as TfiPaymentService
import unnamed.getCovaPayIntegrationType
import unnamed.getString

/**
 * Application service for Cova Pay integrated payment processing.
 *
 * Translates between the payment data services and their callers.
 */
class PaymentServicesApplicationService(
        val dataService: PaymentServicesDataSource,
        private val adyenService: AdyenPaymentService,
        private val datacapService: DatacapPaymentService,
        private val breeoService: BreeoPaymentService,
        private val tfiService: TfiPaymentService
) : PaymentServicesApi {

    /**
     * Get the status of a transaction job in a terminal
     */
    override suspend fun getTransactionJobStatus(terminalId: Long, transactionId: Long): IntegratedPaymentStatus {
        // The `as` cast throws `ClassCastException` if `dataService` is any other implementation
        // of the interface.
        val service = dataService as PaymentServicesDataService
        // For terminal 12 and transaction 345, this appends
        // "/terminals(12)/transactionJob(345)/status" to the base URL.
        val url = service._baseURL + String.format("/terminals(%s)/transactionJob(%s)/status", terminalId, transactionId)
        val request = ApiRequest(url, 0, IntegratedPaymentStatus::class.java)
        request.configure()
        // Volley adds the current timeout times the multiplier on each retry, so with two retries
        // the timeouts are 4000, 9000 and then 20250 ms.
        request.retryPolicy = DefaultRetryPolicy(4000, 2, 1.25f)
        return awaitSuspending(request, service)
    }

    /**
     * Get list of terminals associated with a merchant
     */
    @Throws(POSException::class)
    override suspend fun getPaymentTerminals(merchantId: Int): List<PaymentTerminal> {

        // Each provider branch yields a `CovaResult` that is mapped below, while the `Unknown`
        // branch returns from the function directly.
        val result = when (getCovaPayIntegrationType()) {
            CovaPayIntegrationType.Unknown -> {
                val service = dataService as PaymentServicesDataService
                val url = service._baseURL + String.format("/merchants/%s/terminals", merchantId)
                val request = ApiRequest(url, 0, Array<PaymentTerminal>::class.java)
                request.configure()
                // This early return skips the failure mapping and the name fallback below. Errors
                // here surface as whatever `awaitSuspending` throws.
                return awaitSuspending(request, service).toList()
            }
            CovaPayIntegrationType.Adyen -> {
                adyenService.getPaymentTerminals(AppContext.instance.currentCompany().Id, merchantId)
            }
            CovaPayIntegrationType.Datacap -> {
                datacapService.getPaymentTerminals(AppContext.instance.currentCompany().Id, merchantId)
            }
            CovaPayIntegrationType.Breeo -> {
                breeoService.getPaymentTerminals(AppContext.instance.currentCompany().Id, merchantId)
            }
            CovaPayIntegrationType.TFI -> {
                tfiService.getPaymentTerminals(AppContext.instance.currentCompany().Id, merchantId)
            }
        }

        // On success, each terminal is rebuilt with its `TerminalId` used as the name when `Name`
        // is null.
        return when (result) {

            is Failure -> when (result.error) {

                // A `NetworkFailure` becomes a `POSNetworkException`, so callers can tell a
                // missing connection apart from the other `POSException` cases.
                RequestFailure.NetworkFailure -> throw POSNetworkException()

                is DeserializationFailure -> throw POSException(result.error.toString())

                is NetworkTimeout -> {

                    when {
                        // A not-found status yields an empty list instead of an error. This is the
                        // only status that does not throw.
                        result.error.status == HttpErrors.notFound() -> emptyList()

                        // Unauthorized and forbidden statuses get fixed localized messages. Any
                        // other status falls through to the server's own message.
                        result.error.status == HttpErrors.unauthorized() -> throw POSException(
                            getString(R.string.cova_pay_unauthorized_please_log_out_of_cova_then_try_again))

                        result.error.status == HttpErrors.forbidden() -> throw POSException(
                            getString(R.string.cova_pay_invalid_permissions))

                        else -> throw POSException(extractErrorMessage(result.error))
                    }

                }

                RequestFailure.TimeoutFailure -> throw POSException(getString(R.string.cova_pay_timeout))

            }

            is Success -> result.value.map { terminal -> PaymentTerminal(terminal.TerminalId, terminal.Name ?: terminal.TerminalId) }
        }

    }

    /**
     * Failure handling mirrors `getPaymentTerminals`, except there is no not-found case here, so a
     * 404 throws with the extracted server message.
     */
    override suspend fun initiateTerminalUpdate(
            merchantId: Int,
            newTerminalId: Int,
            existingDeviceToken: String
    ) {
        // Only Datacap terminals are updated; other integrations do nothing
        val result = when(getCovaPayIntegrationType()) {

            CovaPayIntegrationType.Unknown -> {
                return
            }

            CovaPayIntegrationType.Adyen -> {
                return
            }

            CovaPayIntegrationType.Breeo -> {
                return
            }

            // Only this branch reaches the result handling below. Every other branch returns
            // without making a call.
            CovaPayIntegrationType.Datacap -> datacapService.initiateTerminalUpdate(
                    merchantId,
                    newTerminalId,
                    existingDeviceToken
            )

            CovaPayIntegrationType.TFI -> {
                return
            }

        }

        // A success carries nothing the caller needs, so its value is discarded.
        when (result) {

            is Failure -> when (result.error) {

                RequestFailure.NetworkFailure -> throw POSNetworkException()

                is DeserializationFailure -> throw POSException(result.error.toString())

                is NetworkTimeout -> {

                    when {

                        result.error.status == HttpErrors.unauthorized() -> throw POSException(
                            getString(R.string.cova_pay_unauthorized_please_log_out_of_cova_then_try_again)
                        )

                        result.error.status == HttpErrors.forbidden() -> throw POSException(
                            getString(R.string.cova_pay_invalid_permissions)
                        )

                        else -> throw POSException(extractErrorMessage(result.error))
                    }

                }

                RequestFailure.TimeoutFailure -> throw POSException(getString(R.string.cova_pay_timeout))

            }

            is Success -> {}
        }
    }

    companion object {
        /**
         * Parses the error's message as a JSON `ServiceError` and returns its `Message`. For a
         * message of {"Message":"Terminal offline"}, the result is "Terminal offline". The error's
         * `toString()` is used instead when the message is null, is not valid JSON, or has no
         * `Message`.
         */
        fun extractErrorMessage(networkTimeout: NetworkTimeout): String {

            return if (networkTimeout.message != null) {

                val codec = Gson()

                // The type is nullable because a parse failure is turned into null rather than
                // thrown. Gson's syntax errors are subclasses of `JsonParseException`, so the
                // catch handles them too.
                val serviceError: ServiceError? = try {
                    codec.fromJson(
                            networkTimeout.message,
                            JsonTypeToken.get(ServiceError::class.java)
                    )
                } catch (e: JsonParseException) {
                    null
                }

                // A missing `Message` field also falls back to `toString()`, so the caller always
                // gets a non-null string.
                serviceError?.Message ?: networkTimeout.toString()

            } else {
                networkTimeout.toString()
            }

        }
    }
}
