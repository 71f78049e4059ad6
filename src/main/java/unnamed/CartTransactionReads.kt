package unnamed

/**
 * The cart's sale transaction as the cart screen's removals read it from the cart's meta data: the
 * first invoice record the cart holds, and its transaction number (the sale's receipt number, the
 * number an AlpineIQ redemption is booked under).
 */
fun List<*>.firstTransaction(): InvoiceInfo? = findInvoiceInfo()

val InvoiceInfo.trasactionNumber: String? get() = receiptNumber
