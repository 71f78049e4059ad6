package unnamed

/** An in-person Adyen refund: the payment to refund and the reference of its original charge. */
data class AdyenRefundRequest(
    @JvmField val paymentToRefund: RefundablePayment,
    @JvmField val originalPaymentReference: String?,
)
