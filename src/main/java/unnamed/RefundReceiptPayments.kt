package unnamed

/*
 * What a refund's receipt prints for the refund payments (RefundInvoice.payments, the ItemAmount
 * kinds) that went back to a card: the card number is the card's last four digits; the
 * authorization code is the processor's payment reference (an integrated card's is its payment
 * transaction id). An online payment tender is paid back through the online integration and
 * records neither.
 */

val IntegratedCard.cardNumber: String?
    get() = last4Digits

val IntegratedCard.authorizationCode: String?
    get() = paymentTransactionId.toString()

val OnlinePaymentTender.cardNumber: String?
    get() = null

val OnlinePaymentTender.authorizationCode: String?
    get() = null

val CovaPayDatacap.cardNumber: String?
    get() = last4Digits

val CovaPayDatacap.authorizationCode: String?
    get() = paymentReference

val CovaPayAdyenPayment.authorizationCode: String?
    get() = paymentReference

val CovaPayAdyenOnline.authorizationCode: String?
    get() = paymentReference

/** The details (amount, payment method name, ...) of any refund payment kind, read as a property. */
val ItemAmount.paymentDetails: PaymentDetails
    get() = paymentDetailsOf(this)
