package com.dorlelia.pos.checkout.paymentselection

import unnamed.DollarValue
import unnamed.GetInvoiceByIdFlow
import unnamed.Invoice2
import unnamed.InvoiceCalculations
import unnamed.PaymentResult

/** The invoice lookup the fragment was given (its injected eventHandler). */
internal val PaymentSelectionFragment.iGetInvoiceByIdFlow: GetInvoiceByIdFlow get() = eventHandler

/** The payment taken last on the invoice, none before the first. */
internal val Invoice2.lastPayment: PaymentResult? get() = payments.lastOrNull()

/**
 * The last payment taken on the invoice: once one stands, the payment picked now is a further part
 * of a split payment (the selection view model's split flag); before the first it is not.
 */
internal fun PaymentSelectionFragment.checkLastPayment(payment: PaymentResult?) {
    getSelectionViewModel().secondaryFlagState.value = payment != null
}

/** What the screen offers for the current invoice, evaluated each time the invoice changes. */
internal val PaymentSelectionFragment.autoCheckEvaluator: PaymentSelectionEvaluator get() = PaymentSelectionEvaluator(this)

/**
 * The screen's state for an invoice: the invoice (its balance due is the amount shown), the enabled
 * payment methods of the fragment's payment methods, and whether a payment may be picked: only while
 * something is left to pay.
 */
internal class PaymentSelectionEvaluator(private val fragment: PaymentSelectionFragment) {
    fun setInvoice(invoice: Invoice2) {
        val viewModel = fragment.getSelectionViewModel()
        viewModel.amountState.value = invoice
        viewModel.itemsState.value = fragment.dialogHandler.enabledMethods
        viewModel.primaryFlagState.value = InvoiceCalculations.balanceDue(invoice) > DollarValue.ZERO
    }
}
