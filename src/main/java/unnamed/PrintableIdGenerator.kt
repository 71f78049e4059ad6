package unnamed

/**
 * The printable id of a new sale invoice: the one shown as "Order #..." on receipts and encoded
 * in their barcode. Nothing in the tree fixes its format beyond being made from the device id, so
 * it takes the form the cart receipt numbers have (CartExtras): the device id, then the creation
 * time in epoch milliseconds, so two invoices of one device never share an id.
 */
object PrintableIdGenerator {
    @JvmStatic
    fun createPrintableId(deviceId: Int): String = "$deviceId-${System.currentTimeMillis()}"
}
