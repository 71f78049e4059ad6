package unnamed

/** Whether an order has been paid for (prepaid online) or is still to be paid at the counter. */
sealed class PaymentStatus {
    object Paid : PaymentStatus()

    object Unpaid : PaymentStatus()
}
