/*
 * Drives an integrated card-payment dialog. It sends a create request for the receipt and amount
 * to the integrated payment gateway, then immediately asks the gateway for that payment's status.
 * Depending on the outcome, it either publishes a SUCCESS close event with the payment details or
 * switches the dialog into a recovery state. The fragment reads and writes the LiveData fields
 * directly, and the visibility and enablement values are derived from the success and failure
 * flags combined with the current UI state. receiptNumber and paymentAmount must be set before
 * createPayment, and both handler tasks must be assigned before enterRecoveryState or onCleared
 * run.
 */
package com.dorlelia.pos.fragments.dialogs

import android.os.Handler
import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.gateways.sales.IntegratedPaymentGateway
import com.dorlelia.pos.models.CreateIntegratedPaymentData
import com.dorlelia.pos.models.IntegratedPaymentStatus
import com.dorlelia.pos.models.IntegratedPaymentStatusResult
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import kotlinx.coroutines.CoroutineScope
import org.apache.log4j.Logger
import java.math.BigDecimal
import java.util.UUID
import unnamed.BackgroundTaskRunnable
import unnamed.CommonUtils2
import unnamed.ComposeHelpers3 as LiveDataTransformations
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IntegratedPaymentDetails
import unnamed.IntegratedPaymentDialogShouldCloseData
import androidx.lifecycle.MutableLiveData
import java.lang.Runnable as ProgressBarUpdateTask
import unnamed.SalesServiceLocator
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidConstants
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.getCovaPayIntegrationType
import kotlinx.coroutines.withContext

class IntegratedPaymentDialogViewModel : ViewModelBase() {
    /**
     * Read by sendPaymentRequest and by the debug log in createPayment, so it must be assigned
     * first; reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var receiptNumber: String
    @Transient
    var integratedPaymentId: Long = 0
    @JvmField
    var lastFourDigits: String = ""
    lateinit var paymentAmount: BigDecimal
    lateinit var updateTask: ProgressBarUpdateTask
    lateinit var delayedTask: BackgroundTaskRunnable
    var pendingRetries: Int = 0
    var isManualEntry: Boolean = false
    var currencyCode: Int = 840000
    val statusCheckTimeout: Long = 20000
    /**
     * Amount the server reports for the created payment; it stays null until createPayment gets a
     * create response and is mirrored into overrideAmount.
     */
    var createdAmount: BigDecimal? = null
    @JvmField
    val handler: Handler = Handler()
    /**
     * Set true as the first step of createPayment's try block, before any request, so the catch
     * block enters recovery for exceptions from creation or the later steps.
     */
    var isPaymentCreated: Boolean = false
    @JvmField
    val closeData: MutableLiveData<IntegratedPaymentDialogShouldCloseData> = MutableLiveData(
        IntegratedPaymentDialogShouldCloseData(IntegratedPaymentCloseDataType.NONE, null))
    @JvmField
    val receiptNumberText: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val currencyCodeLive: MutableLiveData<Int> = MutableLiveData(840000)
    @JvmField
    val tipAmountLive: MutableLiveData<Int> = MutableLiveData(0);
    @JvmField
    val lastFourDigitsInput: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val paymentAmountInput: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val successFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val failureFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val uiState: MutableLiveData<IntegratedPaymentDialogUIState> =
        MutableLiveData(IntegratedPaymentDialogUIState.Creating)
    val isCompletionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val sessionId: UUID = UuidConstants.defaultUuid
    fun getCloseData(): MutableLiveData<IntegratedPaymentDialogShouldCloseData> = closeData

    // The names the dialog fragment and its generated binding read as Java fields.
    var updateProgressBarTask: ProgressBarUpdateTask
        get() = updateTask
        set(value) { updateTask = value }
    var showManualCompletionOption: BackgroundTaskRunnable
        get() = delayedTask
        set(value) { delayedTask = value }
    @JvmField
    val delayMillis: Long = statusCheckTimeout
    @JvmField
    var isRefund: Boolean = false
    /** The status line's text (the fragment shows the payment amount there). */
    @JvmField
    val paymentAmountText: MutableLiveData<String> = receiptNumberText
    @JvmField
    val completionEnabled: MutableLiveData<Boolean> = isCompletionEnabled
    /** The created payment's request id, its server id and the amount it was created for (set by createPayment). */
    @JvmField
    var paymentUuid: UUID? = null
    @JvmField
    var paymentId: Long = 0
    @JvmField
    var overrideAmount: BigDecimal? = null

    /**
     * Removes pending posts so neither task runs after the view model is cleared; it reads both
     * lateinit tasks, so they must have been assigned.
     */
    override fun onCleared() {
        handler.removeCallbacks(updateProgressBarTask)
        handler.removeCallbacks(showManualCompletionOption)
    }

    /**
     * Visible only when failureFlag is true and uiState is Recovering at the moment the value is
     * computed.
     */
    val failUIVisibility = LiveDataTransformations.map(failureFlag) { getRecoveringUIVisibility(it) }

    val successUIVisibility = LiveDataTransformations.map(successFlag) { getRecoveringUIVisibility(it) }

    @JvmField
    val failUiVisibility = failUIVisibility

    @JvmField
    val successUiVisibility = successUIVisibility

    /**
     * Example: a true flag while uiState is Creating gives GONE, and the same flag while
     * Recovering gives VISIBLE.
     */
    fun getRecoveringUIVisibility(flag: Boolean): Int =
        if (uiState.value == IntegratedPaymentDialogUIState.Recovering && flag) View.VISIBLE else View.GONE

    val manualSuccessEnabledForLastFourDigits =
        LiveDataTransformations.map(lastFourDigitsInput) {getManualSuccessEnabledForLast4Digits(it)}

    val manualSuccessEnabledForPaymentAmount =
        LiveDataTransformations.map(paymentAmountInput) { getManualSuccessEnabledForPaymentAmount(it)}

    private fun getManualSuccessEnabledForLast4Digits(lastFour: String): Boolean {
        // Exactly four characters enables manual success, so "123" or "12345" does not; the
        // characters are not checked for being digits.
        return lastFour.length == 4
    }

    private fun getManualSuccessEnabledForPaymentAmount(paymentAmount: String): Boolean {
        // Every listed integration type yields true, so the amount input never blocks manual
        // success; since the when has no else branch, a new CovaPayIntegrationType value needs a
        // branch here.
        val type = getCovaPayIntegrationType()
        return when (type) {
            CovaPayIntegrationType.Unknown -> true
            CovaPayIntegrationType.Adyen -> true
            CovaPayIntegrationType.Datacap -> true
            CovaPayIntegrationType.Breeo -> true
            CovaPayIntegrationType.TFI -> true
        }
    }

    @JvmField
    val paymentFailedMessageVisibility = LiveDataTransformations.map(failureFlag) {
        // Hides with INVISIBLE rather than GONE, so the message keeps its layout space while not
        // shown.
        if (uiState.value == IntegratedPaymentDialogUIState.Recovering && it) View.VISIBLE else View.INVISIBLE
    }

    @JvmField
    val showLast4DigitsVisibility = LiveDataTransformations.map(successFlag) {
        getRecoveringUIVisibility(it)
    }

    val showPaymentAmountVisibility = LiveDataTransformations.map(successFlag) {
        getPaymentAmountVisibility(it)
    }

    @JvmField
    val manualSuccessLast4 = manualSuccessEnabledForLastFourDigits

    @JvmField
    val manualSuccessAmount = manualSuccessEnabledForPaymentAmount

    @JvmField
    val paymentAmountInputVisibility = showPaymentAmountVisibility

    private fun getPaymentAmountVisibility(flag: Boolean): Int {
        // The result depends only on the integration type, and each listed type gives GONE, so the
        // amount input stays hidden whatever the success flag is.
        val type = getCovaPayIntegrationType()
        return when (type) {
            CovaPayIntegrationType.Unknown -> View.GONE
            CovaPayIntegrationType.Adyen -> View.GONE
            CovaPayIntegrationType.Datacap -> View.GONE
            CovaPayIntegrationType.Breeo -> View.GONE
            CovaPayIntegrationType.TFI -> View.GONE
        }
    }

    fun enterRecoveryState() {
        // Set with setValue, which must run on the main thread and applies at once;
        // isCompletionEnabled uses postValue and is applied later on the main thread.
        uiState.value = IntegratedPaymentDialogUIState.Recovering

        isCompletionEnabled.postValue(false)
        // Cancelling the progress and manual-completion tasks keeps them from changing the dialog
        // after it has entered recovery.
        handler.removeCallbacks(updateProgressBarTask)
        handler.removeCallbacks(showManualCompletionOption)
    }

    suspend fun sendPaymentRequest(
        terminalId: Long,
        uniqueRequestId: UUID
    ): CreateIntegratedPaymentData {
        // The gateway is looked up from the application graph on each call, and the casts throw
        // ClassCastException if the graph or provider gives another type.
        val backendContainer = POSApplication.getInstance().getAppGraph() as SalesServiceLocator
        val backend: IntegratedPaymentGateway =
            backendContainer.integratedPaymentGatewayProvider.get() as IntegratedPaymentGateway
        // Sends the refund flag, receipt number and amount as they are at call time, so all three
        // must be set before this runs.
        return backend.createIntegratedPaymentData(
            terminalId,
            uniqueRequestId,
            isRefund,
            receiptNumber,
            paymentAmount
        )
    }

    suspend fun createPayment(scope: CoroutineScope, terminalId: Long) {
        // A fresh request id per call, stored in paymentUuid, passed to both the create and status
        // calls, and placed in the success details.
        val uniqueRequestId = UUID.randomUUID()
        paymentUuid = uniqueRequestId
        try {
            isPaymentCreated = true
            // Logs under the scope's class, while the failure log in the catch block uses this
            // view model's class.
            Logger.getLogger(scope.javaClass)
                .debug(
                    "IntegratedPaymentDialog.createPayment: ReceiptNumber: " + receiptNumber +
                            " terminalId: " + terminalId +
                            " paymentAmount: " + paymentAmount +
                            " uniqueRequestId: " + uniqueRequestId
                )
            // An exception here goes straight to the outer catch, so neither the status lookup nor
            // the id fields below are reached.
            val createResponse = sendPaymentRequest(terminalId, uniqueRequestId)
            val serverIntegratedPaymentId: Long = createResponse.Id
            withContext(ExecutorHolder2.primaryExecutor) {
                // A failed status lookup is a Failure, which sends the dialog into recovery.
                val result: CovaResult<IntegratedPaymentStatus, Exception> = try {
                    // Wrapping the lookup means a status error becomes a Failure instead of
                    // escaping, so it leads to recovery without the outer catch, and the id fields
                    // below are still recorded.
                    Success(((POSApplication.getInstance().getAppGraph() as SalesServiceLocator).integratedPaymentGatewayProvider.get() as IntegratedPaymentGateway).getPaymentStatus(
                        terminalId,
                        serverIntegratedPaymentId,
                        uniqueRequestId
                    ))
                } catch (e: Exception) {
                    Failure(e)
                }
                // The result is handled in the dispatcher context, where the dialog's LiveData
                // fields are updated.
                withContext(ExecutorHolder2.dispatcher) {
                    when (result) {
                        is Failure -> {
                            enterRecoveryState()
                        }
                        is Success -> {
                            val paymentResponse: IntegratedPaymentStatus = result.value
                            // A status with ordinal 5 sends the dialog into recovery; any other completes the payment.
                            if (paymentResponse.Status.ordinal == 5) {
                                enterRecoveryState()
                            } else {
                                val type = IntegratedPaymentCloseDataType.SUCCESS
                                val paymentResult: IntegratedPaymentStatusResult? = paymentResponse.Result
                                // The local name shadows the field, so the qualified fallback
                                // reads the view model's lastFourDigits.
                                val lastFourDigits: String? =
                                    paymentResult?.lastFourDigits ?: this@IntegratedPaymentDialogViewModel.lastFourDigits
                                // Worked case: if Result is null, the details get the field's
                                // lastFourDigits, the server payment id as transaction id and
                                // paymentAmount as amount; any values Result does carry take
                                // precedence.
                                val transactionId = paymentResult?.transactionId ?: serverIntegratedPaymentId
                                val amount = paymentResult?.amountApproved ?: paymentAmount
                                val integratedPaymentDetails = IntegratedPaymentDetails(
                                    terminalId,
                                    uniqueRequestId,
                                    paymentResponse,
                                    lastFourDigits,
                                    transactionId,
                                    amount
                                )
                                // Publishing the SUCCESS type with details is what signals the
                                // dialog to close; the recovery branches leave closeData
                                // untouched.
                                closeData.value = IntegratedPaymentDialogShouldCloseData(
                                    type,
                                    integratedPaymentDetails
                                )
                            }
                        }
                    }
                }
            }
            // Reached after both the success and recovery outcomes; the server id and created
            // amount are copied into paymentId and overrideAmount for the fragment.
            integratedPaymentId = createResponse.Id
            createdAmount = createResponse.Amount
            paymentId = integratedPaymentId
            overrideAmount = createdAmount
        } catch (e: Exception) {
            // Recovery and the failure log run in the dispatcher context; because isPaymentCreated
            // is set at the start of the try, any exception caught here leads to recovery.
            withContext(ExecutorHolder2.dispatcher) {
                if (isPaymentCreated) {
                    enterRecoveryState()
                    Logger.getLogger(javaClass).debug("integratedPaymentDialog.createPayment failure", e)
                }
            }
        }
    }
}
