package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AmountInput
import unnamed.AppContext
import unnamed.CardState
import unnamed.IntegratedPaymentMethod
import unnamed.ReferenceInput
import unnamed.getCovaPayIntegrationType

/**
 * The integrated (CovaPay) payment dialog's view model (Hilt view model 5): the payment the dialog
 * was opened for (set from its arguments), the screen state, and the manual-completion inputs the
 * cashier types on the progress screen.
 */
class CovaPayCheckoutViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /** The amount to charge or refund. */
    @JvmField var paymentAmount: BigDecimal? = null

    @JvmField var receiptNumber: String? = null

    @JvmField var isRefund: Boolean? = null

    /** The payment a refund goes back to, if any. */
    @JvmField var originalPaymentReference: String? = null

    @JvmField var covaPayTransactionId: UUID? = null

    @JvmField var isManualEntry: Boolean? = null

    @JvmField var isOnlinePayment: Boolean? = null

    /** Idle (amount screen) until the payment is processing. */
    @JvmField val paymentStatus = MutableStateFlow<CovaPayStatus>(CovaPayStatus.Idle)

    /** The request waiting to be sent again; cleared when the dialog goes back to processing. */
    @JvmField val pendingRequest = MutableStateFlow<Any?>(null)

    /** The last four digits typed on manual completion. */
    @JvmField val referenceInput = MutableStateFlow(ReferenceInput(""))

    /** The card type chosen on manual completion. */
    @JvmField val receiptDetails = MutableStateFlow<IntegratedPaymentMethod?>(null)

    /** The tip typed on manual completion. */
    @JvmField val refundDetails = MutableStateFlow<AmountInput?>(null)

    /** The cash back typed on manual completion (asked only when [isBreeoOrTfiIntegration]). */
    @JvmField val errorMessage = MutableStateFlow<AmountInput?>(null)

    /** Breeo and TFI take cash back on manual completion, so the dialog shows its field. */
    @JvmField val isBreeoOrTfiIntegration: Boolean =
        getCovaPayIntegrationType().let { it == CovaPayIntegrationType.Breeo || it == CovaPayIntegrationType.TFI }

    /** Which manual-completion inputs passed their last check; all pass until one is made. */
    @JvmField val showRefundOptions = MutableStateFlow(CardState(true, true, true, true))

    /** The card types the cashier can pick on manual completion, with the undetermined one. */
    @JvmField val paymentMethodNames: List<IntegratedPaymentMethod> =
        AppContext.locationSettings?.cardTypesIncludingUndetermined ?: emptyList()

    /** Whether cash back is asked on manual completion. */
    val isCashBackSupported: Boolean
        get() = isBreeoOrTfiIntegration

    /** The manual-completion checks, as the success handler writes them. */
    val visibilityFlags: MutableStateFlow<CardState>
        get() = showRefundOptions
}
