package unnamed

/**
 * A payment method's mapped id (the id the vendor's payment method mapping gives a tender), as an
 * online payment's string form prints it (OnlinePayment.toString): the compiled form of its inline
 * value class, whose string form wraps the number.
 */
object MappedPaymentMethodId {
    /** The id's string form, e.g. "MappedPaymentMethodId(value=3)". */
    @JvmStatic
    fun asString(value: Int): String = "MappedPaymentMethodId(value=$value)"
}
