package unnamed

/** A refund of an online Adyen payment: the payment to refund and the reference of its original charge. */
data class OnlineRefundRequest(
    @JvmField val paymentToRefund: RefundablePayment,
    @JvmField val originalPaymentReference: String?,
)
