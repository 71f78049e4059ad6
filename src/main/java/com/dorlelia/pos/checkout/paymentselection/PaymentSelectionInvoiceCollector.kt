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
