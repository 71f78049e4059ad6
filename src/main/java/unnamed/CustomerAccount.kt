package unnamed

/**
 * The purchase-limit side of a customer: what the gauges are computed for. A customer whose
 * purchase restrictions carry no gauge context is gauged without one (as the cart's own check does).
 */
object CustomerAccount {
    @JvmStatic
    fun fromRecord(customer: CustomerAccount4): GaugeContext? = customer.purchaseRestrictions as? GaugeContext
}
