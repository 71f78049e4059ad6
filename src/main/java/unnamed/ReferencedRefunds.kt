package unnamed

/**
 * A payment as the receipts' referenced-refund message reads it: the payment, and the receipt
 * number of the earlier sale it refunds by reference. No payment kind of the invoice or refund
 * models carries that number, so it is null here and the message is left off.
 */
class ReferencedRefund(@JvmField val payment: Any, @JvmField val referencedReceiptNumber: String?)

/**
 * The message naming the sales a sale's payments refund by reference (the receipt numbers
 * [receiptNumberOf] finds, comma-separated), or null when none names one.
 */
fun referencedRefundMessageFor(payments: List<PaymentResult>, receiptNumberOf: (ReferencedRefund) -> String?): String? =
    referencedReceipts(payments.map { ReferencedRefund(it, null) }, receiptNumberOf)

/** The same message for a refund's payments (the refund payment kinds). */
fun refundReferencedMessageFor(payments: List<ItemAmount>, receiptNumberOf: (ReferencedRefund) -> String?): String? =
    referencedReceipts(payments.map { ReferencedRefund(it, null) }, receiptNumberOf)

private fun referencedReceipts(payments: List<ReferencedRefund>, receiptNumberOf: (ReferencedRefund) -> String?): String? =
    payments.mapNotNull(receiptNumberOf).distinct().takeIf { it.isNotEmpty() }?.joinToString(", ")
