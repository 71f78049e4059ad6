package com.dorlelia.pos.checkout.paymentselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

// Collects the current invoice while the lifecycle is at least STARTED
private suspend fun PaymentSelectionFragment.collectInvoice() {
            // Upstream is re-collected each time the lifecycle returns to STARTED, so the same
            // invoice can arrive again.
            iGetInvoiceByIdFlow.getInvoiceByIdFlow(invoiceId)
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).also {
                    it.collect { invoice ->
                        checkLastPayment(invoice.lastPayment)
                        autoCheckEvaluator.setInvoice(invoice)
                    }
                }
        }

/**
 * onCreateView's launch (on the main dispatcher, re-run with each view): the invoice collection
 * above. Nothing is read while the fragment has no invoice id.
 */
class `CheckoutPaymentSelectionContentV2$onCreateView$1`(
    private val fragment: PaymentSelectionFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (fragment.invoiceId == null) return
        fragment.collectInvoice()
    }
}
