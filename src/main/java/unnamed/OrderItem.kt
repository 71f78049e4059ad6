package unnamed

/**
 * The checkout's Kotlin callers name the payment taken on an invoice OrderItem.
 */
typealias OrderItem = PaymentResult
