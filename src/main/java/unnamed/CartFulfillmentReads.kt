package unnamed

/**
 * The cart's fulfillment as the traceability checks read it from the cart's meta data: the invoice
 * record, whose placeholder is the fulfillment kind (delivery, delivery without address, in store,
 * pickup), as TraceabilityApplicationService reads it.
 */
fun List<*>.findFulfillment(): InvoiceInfo? = findInvoiceInfo()
