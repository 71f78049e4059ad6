/*
 * Handles cancel while a payment is in progress. It cancels the initialize Job kept in
 * receiver.analytics, then launches CancelAchPaymentCoroutine for the current payment id.
 */
package com.dorlelia.pos.checkout.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ExecutorHolder2

class CancelInProgressClickHandler(private val receiver: ACHPaymentDialog): () -> Unit {
    override fun invoke() {
        // Without a payment id nothing happens, and the initialize job keeps running.
        val achPaymentId = receiver.viewModel.dialogResult.value?.value ?: return
        val jobHandle = receiver.analytics
        if(jobHandle != null) {
            jobHandle.cancel(null)
        }
        receiver.analytics = null

        receiver.viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
            CancelAchPaymentCoroutine(receiver, achPaymentId).invoke()
        }
    }
}
