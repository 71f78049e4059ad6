package unnamed

/**
 * The excess-payment outcome of a payment that left nothing over the balance: no change due and no
 * cash back (see CartMappers.toExcessPayment, where a stored "None" becomes this; ChangeDueType and
 * CashBack are the other outcomes). Integrated refunds carry it too.
 */
object NoneType {
    override fun toString(): String = "None"
}
