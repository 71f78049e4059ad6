package unnamed

/**
 * What adding a payment to a refund gives: the payment, and whether the refund still has a balance
 * to pay back (RefundBalanceRemaining) or is now paid in full (RefundFullyPaid).
 */
sealed class RefundPaymentAdded(@JvmField val payment: ItemAmount) {
    fun resolve(): ItemAmount = payment
}

class RefundBalanceRemaining(payment: ItemAmount) : RefundPaymentAdded(payment)

class RefundFullyPaid(payment: ItemAmount) : RefundPaymentAdded(payment)
