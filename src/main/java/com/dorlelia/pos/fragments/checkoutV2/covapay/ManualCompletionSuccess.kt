/*
 * Callback that checks manually entered payment details. When every check passes, it logs a
 * Success analytics event and sends a success result to the dialog. Each check is first stored in
 * visibilityFlags as a CardState, so the flags show the latest attempt even when nothing is sent.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.math.BigDecimal
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.CardState
import unnamed.IntegratedPaymentMethod
import unnamed.IntegratedPaymentSuccess
import unnamed.ReferenceInput
import unnamed.getCovaPayIntegrationType

internal class ManualCompletionSuccess(
    private val receiver: IntegratedPaymentDialog
) : () -> Unit {
    override fun invoke() {
        val referenceInput = receiver.viewModel.referenceInput.value.reference
        // A null receiptDetails is replaced by a default IntegratedPaymentMethod so cardType can
        // still be checked.
        val method =
                receiver.viewModel.receiptDetails.value
                        ?: IntegratedPaymentMethod("", "")
        val tipInput = receiver.viewModel.refundDetails.value
        val cashBackInput = receiver.viewModel.errorMessage.value
        // The reference must be exactly four characters: 1234 passes, while 123 and 12345 fail.
        // The tip must be present and zero or more: 0 passes and -1 fails.
        receiver.viewModel.visibilityFlags.value =
                CardState(
                        hasValidReference = referenceInput.length == 4,
                        hasValidMethod = !method.cardType.isBlank(),
                        hasValidTip = tipInput?.amount != null && tipInput.amount >= BigDecimal.ZERO,
                        hasValidCashBack =
                                if (receiver.viewModel.isCashBackSupported) {
                                    // Cash back is checked only when isCashBackSupported;
                                    // otherwise its flag is always true.
                                    cashBackInput?.amount != null && cashBackInput.amount >= BigDecimal.ZERO
                                } else {
                                    true
                                },
                )
        // The flags are read back from the view model rather than from the local CardState just
        // built.
        val state = receiver.viewModel.visibilityFlags.value
        if (state.hasValidReference &&
                        state.hasValidMethod &&
                        state.hasValidTip &&
                        state.hasValidCashBack
        ) {
            Analytics.getInstance()
                    .logEvent(
                            AnalyticEvent(AnalyticEventName.CovaPayPaymentManuallyCompleted).apply {
                                put(key = "IntegratedPaymentStatus", value = "Success")
                                // Throws if receiptNumber is null, before the success result is
                                // sent.
                                put(key = "ReceiptNumber", value = receiver.viewModel.receiptNumber!!)
                                put(
                                        key = "IntegrationType",
                                        value = getCovaPayIntegrationType().toString(),
                                )
                            }
                    )
            // receiptDetails and paymentAmount must be non-null here. The tip may be null, and
            // cash back is sent only when supported, otherwise null. last4Digits wraps the same
            // four-character reference checked above.
            receiver.sendSuccessResult(
                    IntegratedPaymentSuccess(
                            paymentReference = receiver.viewModel.covaPayTransactionId?.toString(),
                            last4Digits =
                                    ReferenceInput(receiver.viewModel.referenceInput.value.reference),
                            cardType = receiver.viewModel.receiptDetails.value!!.cardType,
                            authorizedAmount = receiver.viewModel.paymentAmount!!,
                            tipAmount = receiver.viewModel.refundDetails.value?.amount,
                            manualCompletionCashBackAmount =
                                    if (receiver.viewModel.isCashBackSupported) {
                                        receiver.viewModel.errorMessage.value?.amount
                                    } else {
                                        null
                                    },
                    )
            )
        }
    }
}
