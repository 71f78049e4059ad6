package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.models.customer.Customer
import unnamed.CompletedInvoice
import unnamed.DollarValue
import unnamed.Payment2
import unnamed.PaymentToRefundDetails
import unnamed.RefundCalculation

/**
 * The refund screen's add-payment step in the order the screen hands it over (its onAddPayment):
 * the payment goes onto the refund in progress through [addPaymentAndRefund], which then asks for
 * another original payment or creates the refund once it is fully paid. Nothing is added while no
 * refund is in progress.
 */
internal suspend fun RefundCheckoutConsoleFragment.addPaymentAndRefund(
    invoice: CompletedInvoice,
    refundCalculation: RefundCalculation,
    tender: Payment2,
    amount: DollarValue,
    customer: Customer?,
) {
    val refundData = viewModel.refundData.value ?: return
    addPaymentAndRefund(tender, amount, refundCalculation, refundData, invoice, customer)
}

/** The details of the original payment the refund option pays back through. */
internal val Payment2.details: PaymentToRefundDetails
    get() = paymentDetails

/** The most the payment method takes back in one refund (its limit for a negative transaction); null when it sets none. */
internal val PaymentToRefundDetails.originalRemainingBalance: DollarValue?
    get() = maxNegativeTransactionAmount
