/*
 * Callback that closes out a payment marked as failed by hand. It cancels and clears the running
 * payment job, logs a manual-completion analytics event with a Failure status, the receipt number
 * and the integration type, then sends the ManualCompletionConfirmed failure to the dialog.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.getCovaPayIntegrationType

internal class ManualCompletionFail(
    private val receiver: IntegratedPaymentDialog
) : () -> Unit {
    override fun invoke() {
        receiver.paymentJob?.cancel()
        receiver.paymentJob = null
        Analytics.getInstance()
                .logEvent(
                        AnalyticEvent(AnalyticEventName.CovaPayPaymentManuallyCompleted).apply {
                            put(key = "IntegratedPaymentStatus", value = "Failure")
                            // Throws if receiptNumber is null, so no failure result is sent in
                            // that case.
                            put(key = "ReceiptNumber", value = receiver.viewModel.receiptNumber!!)
                            put(
                                    key = "IntegrationType",
                                    value = getCovaPayIntegrationType().toString(),
                            )
                        }
                )
        receiver.sendFailureResult(PaymentFailure.ManualCompletionConfirmed.instance)
    }
}
