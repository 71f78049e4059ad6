package unnamed

import kotlin.uuid.Uuid

/**
 * A completed refund of a sale, as the refund screens show it and the receipt generator prints and
 * emails it (LocalReceiptGeneratorV2.buildRefundReceipt, toInvoiceReceiptData, toInvoiceEmailData):
 * its own invoice id and receipt number, the location it was made at, when and by whom, the
 * completed sale it refunds (whose customer, lines and loyalty points the receipt reads), the
 * calculation it was made from (the refunded lines, totals, invoice discounts and points) and the
 * payments the money went back through (the refund payment kinds, ItemAmount, each with its
 * PaymentDetails: amount, method name, when and by whom; RefundSummaryContent reads them so).
 */
data class RefundInvoice(
    @JvmField val invoiceId: Uuid,
    @JvmField val receiptNumber: String,
    @JvmField val locationName: String,
    @JvmField val createdOn: OffsetInstant,
    @JvmField val employee: Cashier,
    @JvmField val originalInvoice: CompletedInvoice,
    @JvmField val refundCalculation: RefundCalculation,
    @JvmField val payments: List<ItemAmount>,
) : InvoiceRecord {
    /** The payments the money went back through, as the refund checkout reads them. */
    val refundPayments: List<ItemAmount>
        get() = payments
}
