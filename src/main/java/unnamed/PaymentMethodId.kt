package unnamed

/** The id of the location's mapped payment method a checkout screen takes a payment with. */
@JvmInline
value class PaymentMethodId(val value: Int) {
    /** The id, as the calculator reads it when it creates a payment's details. */
    val id: Int get() = value
}
