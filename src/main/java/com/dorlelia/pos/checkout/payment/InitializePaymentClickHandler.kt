/*
 * Does nothing when the view model has no amount. Otherwise it starts payment initialization on
 * the view lifecycle scope and keeps the Job in receiver.analytics so that
 * CancelInProgressClickHandler can cancel it.
 */
package com.dorlelia.pos.checkout.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ExecutorHolder2

class InitializePaymentClickHandler(private val receiver: ACHPaymentDialog): () -> Unit {
    override fun invoke() {
        val paymentAmount = receiver.viewModel.amount ?: return

        receiver.analytics = receiver.viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
            InitializePaymentCoroutine(receiver, paymentAmount).invoke()
        }
    }
}
