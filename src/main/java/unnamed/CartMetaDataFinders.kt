package unnamed

/** The cart metadata's OrderDetails entry (present while the cart is an order), or null. */
fun List<*>.findInvoiceInfo(): InvoiceInfo? = CartTaxKt.findInvoiceInfo(this)

/** The cart metadata's Created entry, or null. */
fun List<*>.findInvoiceTiming(): InvoiceTiming? = CartTaxKt.findInvoiceTiming(this)

/** The cart metadata's latest order fulfilment entry (OrderTotals), or null. */
fun List<*>.findOrderTotals(): OrderTotals? = CartTaxKt.findOrderTotals(this)
