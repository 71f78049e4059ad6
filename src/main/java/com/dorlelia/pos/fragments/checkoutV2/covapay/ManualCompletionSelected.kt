/*
 * Callback that sets the dialog's payment status to Processing when manual completion is chosen.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

internal class ManualCompletionSelected(
    private val receiver: IntegratedPaymentDialog
) : () -> Unit {
    override fun invoke() {
        receiver.viewModel.paymentStatus.value = CovaPayStatus.Processing
    }
}
