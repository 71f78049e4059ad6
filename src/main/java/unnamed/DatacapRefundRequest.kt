package unnamed

/** A Datacap refund: the payment to refund (Datacap refunds take no original reference). */
data class DatacapRefundRequest(
    @JvmField val paymentToRefund: RefundablePayment,
)
