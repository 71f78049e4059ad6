/*
 * Takes an integrated card payment or refund on the device's configured terminal by showing a
 * payment dialog, suspending until its listener resumes the coroutine, and then having the
 * backend's integrated payment helper process what the dialog returned. Sales and refunds share
 * one chain: getIntegratedPaymentObject yields the request details, and
 * handleSuccessfulPaymentResponse turns them into a gateway response or a PaymentError. Sales then
 * convert the response with getPaymentReceived, and refunds convert it into PaymentRefunded. Any
 * failure is handed to handleError for display, so callers only ever see Failure(Unit).
 */
package com.dorlelia.pos.checkout.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogFragment
import com.dorlelia.pos.gateways.sales.IntegratedPaymentSuccesfulPaymentResponseFailureType
import com.dorlelia.pos.models.PaymentTerminal
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import kotlin.coroutines.suspendCoroutine
import unnamed.CheckoutSupportUtils
import unnamed.CommonUtils
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DecimalConverter
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IntegratedPaymentResponse
import unnamed.OrderPrintUtils
import unnamed.PaymentApproved
import unnamed.IGetIntegratedPayments
import unnamed.IntegratedPaymentDetails as PaymentRequest
import unnamed.PaymentResult
import unnamed.AppContext
import unnamed.PaymentUnexpectedResponse
import net.elrozo.domain.covaresult.CovaResult.Success

class IntegratedPaymentGetter : IGetIntegratedPayments {

    private val logger = Logger.getLogger(javaClass)

    suspend fun getIntegratedPayment(
        paymentResult: PaymentResult,
        receiptNumber: String?,
        fragment: CalculatorContentV2
    ): CovaResult<PaymentReceived, Unit> {
        // The amount comes from the print payload of paymentResult, and isRefund is false. Each
        // later step runs only on success, so the first failure in the chain is the one shown to
        // the user.
        val result = getIntegratedPaymentObject(OrderPrintUtils.getPayload(paymentResult).amount, receiptNumber, fragment, false).flatMapSuspend { handleSuccessfulPaymentResponse(it) }.flatMap { it.getPaymentReceived(paymentResult) }
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> {
                // handleError launches the error display and returns at once, so this method
                // returns Failure(Unit) before the user has necessarily seen the error.
                handleError(result.error, fragment)
                Failure(Unit)
            }
        }
    }

    /**
     * The checkout calculator's call: the integrated card payment for [payment], taken on the
     * terminal with the sale's receipt number as the dialog's reference.
     */
    suspend fun getPayment(
        payment: PaymentResult,
        receiptNumber: String,
        fragment: CalculatorContentV2
    ): CovaResult<PaymentReceived, Unit> = getIntegratedPayment(payment, receiptNumber, fragment)

    // Shows the integrated payment dialog and suspends until it reports a result.
    suspend fun getIntegratedPaymentObject(
        paymentAmount: DollarValue,
        receiptNumber: String?,
        fragment: Fragment,
        isRefund: Boolean
    ): CovaResult<PaymentRequest, PaymentError> {
        val paymentTerminal: PaymentTerminal? = AppContext.deviceSettings.getPaymentTerminal()
        val terminalId = paymentTerminal?.terminalId

        // Both the terminal and its id must be present, or no dialog is shown and the result is
        // PaymentTerminalNotConfigured.
        if (paymentTerminal != null && terminalId != null) {
            // The coroutine stays suspended until ACHPaymentMessageBoxListener resumes this
            // continuation. If it resumes with null, execution falls through to the
            // terminal-not-configured failure.
            val request = suspendCoroutine<CovaResult<PaymentRequest, PaymentError>?> { continuation ->
                val receipt = receiptNumber ?: ""
                val amount = DecimalConverter.toBigDecimal(paymentAmount.value)
                // A non-numeric terminal id makes toLong throw here, before the dialog is shown,
                // and the exception reaches the caller.
                val parsedTerminalId = terminalId.toLong()
                val message = IntegratedPaymentDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("receiptNumber", receipt)
                bundle.putSerializable("isRefund", isRefund)
                bundle.putSerializable("paymentAmount", amount)
                bundle.putSerializable("terminalId", parsedTerminalId)
                message.arguments = bundle
                message.paymentListener = ACHPaymentMessageBoxListener(fragment, message, continuation)
                // The dialog is shown through the calling fragment's child fragment manager, so it
                // is tied to that fragment.
                message.show(fragment.childFragmentManager, "integratedPopup")
            }

            if (request != null) {
                return request
            }
        }

        return Failure(PaymentError.PaymentTerminalNotConfigured.INSTANCE)
    }

    suspend fun getRefundPaymentData(
        paymentAmount: DollarValue,
        receiptNumber: String?,
        fragment: Fragment
    ): CovaResult<PaymentRefunded, Unit> {
        // isRefund is true here. Only the processed amount and processor name from the gateway
        // response are kept in the refund result.
        val result = getIntegratedPaymentObject(paymentAmount, receiptNumber, fragment, true).flatMapSuspend { handleSuccessfulPaymentResponse(it) }.map {
                    PaymentRefunded(it.getProcessAmount(), it.getProcessorName())
                }
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> {
                handleError(result.error, fragment)
                Failure(Unit)
            }
        }
    }

    companion object {
        /**
         * The error block runs on the fragment's lifecycle scope, so it is cancelled if that
         * lifecycle is destroyed first.
         */
        fun handleError(fusiblePaymentError: PaymentError, fragment: Fragment) {
            fragment.lifecycleScope.launch {
                CheckoutSupportUtils.handleErrorBlock(fragment, fusiblePaymentError)
            }
        }
    }

    suspend fun handleSuccessfulPaymentResponse(paymentRequest: PaymentRequest): CovaResult<IntegratedPaymentResponse, PaymentError> {
        // The helper is looked up from the backend's gateway provider on every call rather than
        // being cached.
        val integratedPaymentHelper = CommonUtils.getBackend().integratedPaymentGatewayProvider.get().integratedPaymentHelper

        // The request id and transaction id both come from the same request object that is also
        // passed in whole.
        return when (val response = integratedPaymentHelper.processPaymentResponse(paymentRequest, paymentRequest.requestId, paymentRequest.transactionId)) {
            is Success -> Success(response.value)
            // Maps the gateway's failure type to a payment error.
            is Failure -> with(response.error) {
                // Inside with, this refers to the gateway's error object, which supplies
                // failureType and details.
                when (failureType) {
                    // A Declined failure type is passed on as PaymentApproved with its details.
                    // It stays on the failure path.
                    IntegratedPaymentSuccesfulPaymentResponseFailureType.Declined -> Failure(PaymentApproved(details))
                    IntegratedPaymentSuccesfulPaymentResponseFailureType.Cancelled -> Failure(PaymentError.Cancelled.INSTANCE)
                    IntegratedPaymentSuccesfulPaymentResponseFailureType.Failed -> {
                        // The whole error object is logged, not just its failure type.
                        logger.debug("Payment transaction failed: $this")
                        Failure(PaymentError.Failed.INSTANCE)
                    }
                    IntegratedPaymentSuccesfulPaymentResponseFailureType.UnexpectedResponse -> {
                        logger.debug("Unexpected response: $this")
                        // The entire error object is wrapped, so its details stay available to
                        // whoever handles the error.
                        Failure(PaymentUnexpectedResponse(this))
                    }
                }
            }
        }
    }
}
