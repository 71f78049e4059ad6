package unnamed

/**
 * Immutable refund state. Only the two lists are required; paymentToRefund, originalPayment,
 * refundCalculation and refundInvoice may be null and count as 0 in hashCode.
 */
data class RefundData(
    @JvmField val originalInvoice: CompletedInvoice,
    @JvmField val paymentToRefund: Payment2?,
    @JvmField val originalPayment: OriginalPayment?,
    @JvmField val refundCalculation: RefundCalculation?,
    @JvmField val currentRefundPayments: List<ItemAmount>,
    @JvmField val possiblePaymentsToRefundTo: List<Any>,
    @JvmField val refundInvoice: RefundInvoice?,
)
