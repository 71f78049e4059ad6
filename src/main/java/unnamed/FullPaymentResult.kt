package unnamed

/**
 * The sales event logger's name for a payment taken on the invoice: the sale payment itself, which
 * the event stores as its Payment data (the analytics mapper reads it back as a PaymentResult).
 */
typealias FullPaymentResult = PaymentResult
