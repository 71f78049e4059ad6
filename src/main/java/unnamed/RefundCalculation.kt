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
    val subtotal: Money
        get() = lines.fold(DollarValue.ZERO) { sum, line -> sum.plus(line.total) }

    /**
     * The sale's manual cart discount as far as it goes back: the refunded lines' shares of it summed, under its
     * reason code; null when no line gives a share back.
     */
    @JvmField
    val cartDiscount: CartDiscountLine? = lines.flatMap { it.discounts.filterIsInstance<AllocatedInvoiceDiscount>() }
        .takeIf { it.isNotEmpty() }
        ?.let { shares -> CartDiscountLine(shares.fold(DollarValue.ZERO) { sum, share -> sum.plus(share.amount) }, shares.first().reasonCode) }
}
