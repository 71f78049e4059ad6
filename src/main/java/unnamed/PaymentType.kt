package unnamed

/** The integrated payment kinds a card payment is refunded through (a legacy card payment can be mapped onto one). */
enum class PaymentType {
    CovaPayAdyenInStore,
    CovaPayDatacap,
    CovaPayAdyenOnline
}
