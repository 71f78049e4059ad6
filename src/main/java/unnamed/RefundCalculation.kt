package unnamed

import kotlin.uuid.Uuid

/**
 * A refund as calculated for a completed sale: the lines that come back and for how much, the taxes
 * and invoice discounts that go back with them, the loyalty points the customer loses, the original
 * payments the money can go back to and what is still due to the customer. refundType is the text the
 * traceability system gets as the refund's receipt number; status is where the refund stands there.
 */
data class RefundCalculation(
    @JvmField val saleId: Uuid,
    @JvmField val saleVersion: Int,
    @JvmField val lines: List<RefundCalculationLine>,
    @JvmField val taxes: List<RefundTaxTotal>,
    @JvmField val invoiceDiscounts: List<RefundAppliedDiscount>,
    @JvmField val total: Money,
    @JvmField val refundedPoints: RefundedPoints?,
    @JvmField val payments: List<RefundCalculationPayment>,
    @JvmField val dueToCustomer: Money,
    @JvmField val refundType: String,
    @JvmField val status: TraceabilityStatus,
) {
    /** The refunded lines before tax: the sum of the lines' totals. */
    @JvmField
    val subtotal: Money = lines.fold(DollarValue.ZERO) { sum, line -> sum.plus(line.total) }

    /**
     * The sale's manual cart discount as far as it goes back: the refunded lines' shares of it summed, under its
     * reason code; null when no line gives a share back.
     */
    @JvmField
    val cartDiscount: CartDiscountLine? = lines.flatMap { it.discounts.filterIsInstance<AllocatedInvoiceDiscount>() }
        .takeIf { it.isNotEmpty() }
        ?.let { shares -> CartDiscountLine(shares.fold(DollarValue.ZERO) { sum, share -> sum.plus(share.amount) }, shares.first().reasonCode) }

    /**
     * What the refund pays back in all (its lines with the taxes that go back with them: what is due to the customer), under
     * the name the choose-original-payment screen reads (RefundScreenComponents: the amount still to pay back is it less the
     * refund payments taken, as the add-payment command counts them).
     */
    @JvmField
    val refundTotal: Money = dueToCustomer

    /**
     * The part of what is still due to the customer that no original payment can take back (beyond the sum of the
     * payments' refundable amounts): it goes back as cash, so a cash payment's row offers it on top of its own amount.
     */
    @JvmField
    val cashInExcess: Money = dueToCustomer.minus(payments.fold(DollarValue.ZERO) { sum, payment -> sum.plus(payment.availableAmount) })
        .let { if (it.value.signum() > 0) it else DollarValue.ZERO }
}

/**
 * What the refund can still put on one original payment (the choose-original-payment rows, ContentLambda kind 1 through
 * LazyListUtils.amountFor): its refundable amount less what the selected refund payments already put on it (matched by
 * the original invoice payment index); a physical-currency payment (ParserState2.StateN, RefundPaymentsLoader) also takes the cash in excess. Never below zero.
 */
fun refundAmountFor(selectedPayments: List<*>, cashInExcess: DollarValue?, payment: OriginalPayment): com.ionspin.kotlin.bignum.decimal.BigDecimal {
    var amount = payment.amount.value
    for (selected in selectedPayments) {
        val details = paymentDetailsOf(selected as ItemAmount)
        if (details.originalInvoicePaymentIndex == payment.originalInvoicePaymentIndex) {
            amount = amount.subtract(details.amount.value)
        }
    }
    if (cashInExcess != null && payment.state is ParserState2.StateN) {
        amount = amount.add(cashInExcess.value)
    }
    return if (amount.signum() > 0) amount else com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO
}
