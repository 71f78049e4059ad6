package unnamed

/**
 * An invoice's CovaPay Datacap payment (ItemReferenceCode, "CovaPayDatacap"), as the checkout
 * summary reprints its terminal receipts: the receipt number the terminal knows it by is the
 * payment's stored reference.
 */
class DatacapPayment(@JvmField val payment: ItemReferenceCode) {
    val receiptNumber: String? get() = payment.saltData
}

/** The first CovaPay Datacap payment among an invoice's payments, or null when it has none. */
fun List<PaymentResult>.findDatacapPayment(): DatacapPayment? =
    firstNotNullOfOrNull { (it as? ItemReferenceCode)?.let(::DatacapPayment) }
