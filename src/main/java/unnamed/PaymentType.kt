package unnamed

/** The integrated payment kinds a legacy card payment can be mapped onto for a refund. */
enum class PaymentType {
    CovaPayAdyenInStore,
    CovaPayDatacap
}
