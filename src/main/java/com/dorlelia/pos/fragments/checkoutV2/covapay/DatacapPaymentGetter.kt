/*
 * Runs a card payment through a CovaPay Datacap terminal service as a suspend workflow, and also
 * abandons payments and reprints their receipts. getIntegratedPayment first creates the payment
 * transaction. Only if creation succeeds or merely times out does it poll the status endpoint at a
 * fixed interval, inside a timeout, until a terminal status or error ends the loop. Service errors
 * become PaymentState, FailureState, Declined or Rejected failures returned through CovaResult. A
 * completed payment prints cardholder and merchant receipts through the current console, and
 * reprints fetch stored receipt lines by barcode number and feed the same printing path.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService
import com.dorlelia.pos.salesv2.payments.models.ServiceError
import com.dorlelia.pos.salesv2.payments.models.datacap.CreateDatacapPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import java.math.BigDecimal
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.CompanyId
import kotlinx.coroutines.isActive
import unnamed.DatacapReceiptDataHolder
import unnamed.Declined
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.StatusCode as HttpStatusCode
import unnamed.IntegratedPaymentGetter
import unnamed.IntegratedPaymentSuccess
import com.google.gson.Gson
import unnamed.LastFourDigits as Last4Digits
import unnamed.LocationId
import unnamed.NetworkConfigProvider
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import net.elrozo.domain.covaresult.CovaResult
import unnamed.PaymentDataService
import unnamed.ErrorState as Rejected
import unnamed.SalesServiceLocator
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import com.google.gson.reflect.TypeToken

/**
 * This class handles the Datacap payments in a Kotlin coroutine.
 */
class DatacapPaymentGetter
    /**
     * The injected paymentService is cast to CovaPayDatacapDataService at each use, so an instance
     * of another type throws ClassCastException when a method runs; jsonParser decodes
     * ServiceError bodies from failed responses.
     */
    constructor(
        private val paymentService : PaymentDataService,
        val serviceProvider: NetworkConfigProvider,
        private val jsonParser: Gson
    ) : IntegratedPaymentGetter
{
    // Marked transient so Java serialization skips the logger field.
    @Transient
    val logger: Logger = Logger.getLogger(DatacapPaymentGetter::class.java)

    // Tells the service to abandon the payment with this id, using the refund abandon call when
    // refunded is true and the sale abandon call otherwise; the call's result is discarded.
    override suspend fun abandonPayment(
        paymentId: UUID,
        refunded : Boolean
    ) {
        // The !! throws NullPointerException when no company is loaded or the user settings have
        // no location, so both must be set before calling; the wrapped ids are unwrapped back to
        // plain Ints for the service.
        val companyId  = AppContext.companyHolder?.company?.let { CompanyId(it.Id) }!!.value
        val locationId = AppContext.getUserSettings()?.location?.Id?.let { LocationId(it.toInt()) }!!.value

        when (refunded) {
            true -> {
                (paymentService as CovaPayDatacapDataService)
                    .abandonRefundPayment(companyId, locationId, paymentId)
            }
            false -> {
                (paymentService as CovaPayDatacapDataService)
                    .abandonPayment(companyId, locationId, paymentId)
            }
        }
    }

    // Returns Success with card details once the terminal reports an approved payment, or a
    // Failure describing why not; timeout bounds only the polling phase, not the create request.
    override suspend fun getIntegratedPayment(
        paymentId: UUID,
        receiptNumber: String,
        amount: BigDecimal,
        timeout: Long,
        pollInterval: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        val companyId  = AppContext.companyHolder?.company?.let { CompanyId(it.Id) }!!.value
        val locationId = AppContext.getUserSettings()?.location?.Id?.let { LocationId(it.toInt()) }!!.value

        return initiatePayment(companyId, locationId, paymentId, receiptNumber, amount)
            .flatMapSuspend {
                // withTimeout throws TimeoutCancellationException if polling has not finished
                // within timeout milliseconds, so that exception rather than a Failure reaches the
                // caller; for example timeout 60000 with pollInterval 2000 allows no more than 30
                // status requests, since each request is preceded by a 2000 ms delay.
                withTimeout(timeout) {
                    // The withTimeout block's own scope is passed in, so pollForPayment sees
                    // isActive turn false when that scope is cancelled.
                    pollForPayment(companyId, locationId, paymentId, pollInterval, this)
                }
            }
    }

    /**
     * Initiate Payment
     */
    private suspend fun initiatePayment(companyId: Int,
                                        locationId: Int,
                                        paymentId: UUID,
                                        receiptNumber: String,
                                        amount: BigDecimal

    ): CovaResult<Unit, PaymentState> {

        // The request combines the caller's payment id, receipt number and amount with the device
        // name and terminal id read from the current device settings.
        val paymentRequest = CreateDatacapPaymentTransaction(
            Id                = paymentId,
            ReceiptNumber     = receiptNumber,
            DeviceName        = AppContext
                .deviceSettings
                .posDevice
                .Name,
            TerminalId        = AppContext
                .deviceSettings
                .getCovaPayPaymentTerminal()
                .terminalId,
            RequestedAmount   = amount
        )

        val response = (paymentService as CovaPayDatacapDataService).createPayment(
            companyId, locationId, paymentRequest
        )

        // Maps the create response to Success(Unit), which lets polling begin, or to a Failure,
        // which skips polling entirely.
        return when (response) {
            is Success -> {
                // Payment is accepted and being processed.
                Success(Unit)
            }

            is Failure -> when (val failure = response.error) {
                is DeserializationFailure -> Failure(FailureState(failure.message))

                // A network failure on create yields Failure(PaymentState.Idle.instance) rather than an
                // error message.
                RequestFailure.NetworkFailure -> Failure(PaymentState.Idle.instance)

                is NetworkTimeout -> {
                    // An HTTP error status from the create call becomes a user-facing message:
                    // fixed strings for 500, 401 and 503, otherwise the Message field of the
                    // ServiceError JSON in the response body.
                    when (failure.status) {
                        HttpStatusCode.internalServerError() -> Failure(FailureState(
                            Objects.requireNonNull(
                                StringUtils.getString(R.string.cova_pay_integrated_payment_unable_to_initiate))))
                        HttpStatusCode.unauthorized() -> Failure(FailureState(
                            Objects.requireNonNull(
                                StringUtils.getString(R.string.cova_pay_unauthorized_please_log_out_of_cova_then_try_again))))
                        HttpStatusCode.serviceUnavailable() -> Failure(FailureState(
                            Objects.requireNonNull(
                                StringUtils.getString(R.string.cova_pay_create_pament_503))))
                        else -> {
                            // With no body the result is the generic PaymentState.Failed; a body
                            // that is not valid JSON makes Gson throw JsonSyntaxException out of
                            // this method.
                            when(val responseBody = failure.message) {
                                null -> Failure(PaymentState.Failed.instance)
                                else -> Failure(FailureState(
                                    jsonParser.fromJson(
                                        responseBody,
                                        TypeToken.get(ServiceError::class.java)
                                    ).Message
                                ))
                            }
                        }
                    }
                }

                // A client-side timeout on create is treated like acceptance, so polling starts
                // and the status responses determine the outcome.
                RequestFailure.TimeoutFailure -> {
                    Success(Unit)
                }
            }
        }
    }

    /**
     * Poll for Payment
     */
    private suspend fun pollForPayment(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
        pollInterval: Long,
        scope: CoroutineScope,
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        // Cancellation is checked before each delay, so a cancelled scope returns
        // Failure(PaymentState.Cancelled.instance) instead of issuing another status request.
        if (!scope.isActive) {
            return Failure(PaymentState.Cancelled.instance)
        }
        // The first status request also waits one pollInterval, so a status is never read
        // immediately after creation.
        delay(pollInterval)
        var response = (paymentService as CovaPayDatacapDataService)
            .getPaymentStatus(companyId, locationId, paymentId)
        // Each pass inspects the latest response and returns on any terminal outcome; otherwise it
        // checks cancellation, waits pollInterval and fetches the status again.
        while(true) {
            when (response) {
                is Success -> {
                    val responseData = response.value
                    // This first pass over the status only logs: Recovering gets a marker line,
                    // and Completed, Declined and Failed log the whole response value.
                    when(responseData.Status) {
                        IntegratedPaymentStatusEnum.Starting, IntegratedPaymentStatusEnum.InProgress, IntegratedPaymentStatusEnum.Initiated,
                        IntegratedPaymentStatusEnum.Pending-> {
                            // Do nothing
                        }

                        IntegratedPaymentStatusEnum.Recovering -> {
                            logger.info("DatacapPaymentStatus(Status=Recovering)")
                        }

                        IntegratedPaymentStatusEnum.Completed,
                        IntegratedPaymentStatusEnum.Declined,
                        IntegratedPaymentStatusEnum.Failed -> {
                            logger.info(response.value)
                        }
                    }

                    // This second pass decides the outcome; Starting, InProgress, Initiated,
                    // Pending and Recovering leave the loop running.
                    when(responseData.Status) {
                        IntegratedPaymentStatusEnum.Starting, IntegratedPaymentStatusEnum.InProgress, IntegratedPaymentStatusEnum.Initiated,
                        IntegratedPaymentStatusEnum.Pending  -> {
                            // Do nothing
                        }
                        IntegratedPaymentStatusEnum.Completed -> {
                            // Receipts are printed on Completed before approval is checked, so
                            // declined completions also print; the single list of lines is wrapped
                            // into a one-element list, producing one cardholder and one merchant
                            // request, and null lines become an empty list.
                            printReceipts(responseData
                                .ReceiptLines.orEmpty().let { listOf(it) })
                            val result = responseData.Result
                            // A Completed status without a Result object is reported as
                            // PaymentState.Failed, since there is no approval flag to read.
                            return if (result != null) {
                                when (result.WasApproved) {
                                    // On approval, the payment id as a string, the card's last
                                    // four digits, card type, authorized amount and tip amount are
                                    // returned; the last two fields are left null.
                                    true -> Success(IntegratedPaymentSuccess(
                                        paymentId.toString(),
                                        Last4Digits(result.Last4Digits),
                                        result.CardType,
                                        result.AuthorizedAmount,
                                        result.TipAmount,
                                        null,
                                        null
                                    ))
                                    false -> Failure(Declined(result.ResponseMessage))
                                }
                            } else {
                                Failure(PaymentState.Failed.instance)
                            }

                        }
                        // A Declined status maps to Rejected and a Failed status maps to
                        // FailureState, both carrying the service's FailureReason.
                        IntegratedPaymentStatusEnum.Declined -> return Failure(Rejected(responseData.FailureReason))
                        IntegratedPaymentStatusEnum.Failed   -> return Failure(FailureState(responseData.FailureReason))
                        // Recovering is logged by the block above and then polled again like a pending status.
                        IntegratedPaymentStatusEnum.Recovering -> {
                            // Polled again on the next iteration
                        }
                    }
                }

                is Failure -> {
                    // For failed status requests, deserialization errors end polling, while
                    // network failures and client timeouts are retried on the next pass.
                    when(val failure = response.error) {
                        is DeserializationFailure -> return Failure(FailureState(failure.message))
                        RequestFailure.NetworkFailure -> {/* This error gets ignored. */}
                        is NetworkTimeout -> {
                            when (failure.status) {
                                // A 404 from the status call ends polling with
                                // Failure(PaymentState.Completed.instance).
                                HttpStatusCode.notFound() -> return Failure(PaymentState.Completed.instance)

                                // Server-side 500, 502, 503 and 504 responses are retried; any
                                // other HTTP status ends polling with the body's ServiceError
                                // message, or PaymentState.Failed when there is no body.
                                HttpStatusCode.internalServerError(),
                                HttpStatusCode(502),
                                HttpStatusCode(504),
                                HttpStatusCode.serviceUnavailable() -> {
                                    // Polled again on the next iteration
                                }
                                else -> return when (val responseBody = failure.message) {
                                    null -> Failure(PaymentState.Failed.instance)
                                    else -> Failure(FailureState(jsonParser.fromJson(
                                        responseBody,
                                        TypeToken.get(ServiceError::class.java)).Message))
                                }
                            }
                        }
                        RequestFailure.TimeoutFailure -> {
                            // This error gets ignored.
                        }
                    }
                }
            }

            // Checked again after each handled response, so cancellation stops the loop before the
            // next delay and request.
            if (!scope.isActive) {
                return Failure(PaymentState.Cancelled.instance)
            }
            delay(pollInterval)
            response = paymentService
                .getPaymentStatus(companyId, locationId, paymentId)
        }
    }

    /**
     * Print Utilities
     */
    fun printReceipts(receipts: List<List<String>>) {
        // Builds two print requests per receipt, cardholder copy first and merchant copy second,
        // each with one copy and the CheckoutPayment app location; two receipts give four requests
        // ordered cardholder 1, merchant 1, cardholder 2, merchant 2.
        val mutReceipts = receipts.toMutableList()
        val printRequests = ArrayList<PrintRequest>()

        // A missing location name, address or phone prints as an empty string rather than failing.
        val locationName    = AppContext.getUserSettings().location?.Name ?: ""
        val locationAddress = AppContext.getUserSettings().location?.address?.fullAddress ?: ""
        val locationPhone   = AppContext.getUserSettings().location?.phoneNumber ?: ""
        for (receiptLines in mutReceipts) {
            val type = PrintRequestType.DatacapReceipt
            val companyHolder = AppContext.companyHolder
            // Objects.requireNonNull throws if the company has no name, which aborts the whole
            // batch before anything is printed.
            val datacapReceipt = DatacapReceiptDataHolder(
                Objects.requireNonNull(companyHolder.company.Name),
                locationName,
                locationAddress,
                locationPhone,
                receiptLines,
                ReceiptType.Cardholder)
            val location = AppLocation.CheckoutPayment

            printRequests.add(PrintRequest(
                printType = type,
                printData = datacapReceipt,
                numberOfCopies = 1,
                appLocation = location
            ))

            printRequests.add(PrintRequest(
                printType = type,
                printData = DatacapReceiptDataHolder(
                    Objects.requireNonNull(companyHolder.company.Name),
                    locationName,
                    locationAddress,
                    locationPhone,
                    receiptLines,
                    ReceiptType.Merchant),
                numberOfCopies = 1,
                appLocation = location
            ))
        }
        // Printing requires the app graph to be a SalesServiceLocator whose cartRecordGateway is a
        // ConsoleNavController; when there is no current console, the requests are dropped without
        // an error.
        if (printRequests.isNotEmpty()) {
            (POSApplication.getInstance().appGraph as SalesServiceLocator)
                .cartRecordGateway
                .let {
                    it as ConsoleNavController
                }
                .currentConsole?.let { console ->
                    console.lifecycleScope.launch {
                        // Requests are processed in order in a coroutine on the console's
                        // lifecycleScope, so printReceipts returns before printing finishes, and
                        // printing stops if that console's lifecycle is destroyed.
                        for (printRequest in printRequests) {
                            console.processPrintRequest(printRequest)
                        }
                    }
                }
        }
    }

    /**
     * Reprint Receipts
     */
    override suspend fun reprintReceipts (
        fragment: Fragment,
        receiptBarcodeNumber: String,
        isRefund    : Boolean
    ) {
        // Shows the no-receipts toast from a coroutine on the fragment's lifecycleScope switched
        // to the main thread, so it can be called from any dispatcher; requireContext throws if
        // the fragment is detached when it runs.
        fun errorNoReceiptsFound() {
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.datacap_get_payments_failed_no_receipts_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same toast path, used when fetching the stored receipts fails.
        fun errorPrintingReceipts() {
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.datacap_get_payments_failed_error_printing_receipt),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Fetches stored receipt lines for the barcode number from the refund or sale call; any
        // service error is collapsed to Failure(Unit), so its reason is not kept. The sale branch
        // unwraps the payments field, while the refund value is used as returned.
        val response = when (isRefund) {
            true  -> when (val refundPayments = (paymentService as CovaPayDatacapDataService).getRefundPayments(
                AppContext.companyHolder?.company?.let { CompanyId(it.Id) }!!.value,
                AppContext.getUserSettings()?.location?.Id?.let { LocationId(it.toInt()) }!!.value,
                receiptBarcodeNumber
            )) {
                is Success -> Success(refundPayments.value)
                is Failure -> Failure(Unit)
            }

            false -> when (val payments = (paymentService as CovaPayDatacapDataService).getPayments(
                AppContext.companyHolder?.company?.let { CompanyId(it.Id) }!!.value,
                AppContext.getUserSettings()?.location?.Id?.let { LocationId(it.toInt()) }!!.value,
                receiptBarcodeNumber
            )) {
                is Success -> Success(payments.value)
                is Failure -> Failure(Unit)
            }.map { it.payments }
        }

        // The value is cast to a list of receipts, each a list of lines; an empty list shows the
        // no-receipts toast instead of printing, and a failed fetch shows the printing-error
        // toast.
        when (response) {
            is Success -> {
                (response.value as List<List<String>>)
                    .also { receipts ->
                        when (receipts.isEmpty()) {
                            true -> errorNoReceiptsFound()
                            false -> printReceipts(receipts)
                        }
                    }
            }

            is Failure -> errorPrintingReceipts()
        }
    }
}
