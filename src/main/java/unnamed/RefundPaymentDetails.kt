package unnamed

/**
 * The details (amount, when and by whom it was taken, payment method, original invoice payment)
 * of any refund payment kind (ItemAmount). Java callers: RefundPaymentDetailsKt.paymentDetailsOf.
 */
fun paymentDetailsOf(payment: ItemAmount): PaymentDetails = when (payment) {
    is CovaPayAdyenPayment -> payment.paymentDetails
    is CovaPayAdyenOnline -> payment.paymentDetails
    is CovaPayDatacap -> payment.paymentDetails
    is CustomerAccount2 -> payment.paymentDetails
    is IntegratedCard -> payment.paymentDetails
    is NonIntegratedCard -> payment.paymentDetails
    is CardTender -> payment.paymentDetails
    is CashTender -> payment.paymentDetails
    is OnlinePaymentTender -> payment.paymentDetails
    is VoucherTender -> payment.paymentDetails
    is OtherTender -> payment.paymentDetails
    else -> throw IllegalArgumentException("Unknown refund payment kind: $payment")
}
