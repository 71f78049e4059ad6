package unnamed

/**
 * What an invoice still owes: its cart's total (computeTotalTaxes, the total the sale summaries
 * report) less the amounts of the payments taken on it.
 */
object InvoiceCalculations : IGetInvoiceTotals {

    /** An invoice's total, the amount paid towards it and the balance left (negative when overpaid). */
    class InvoiceBalance(
        @JvmField val total: DollarValue,
        @JvmField val paid: DollarValue,
        @JvmField val balance: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    )

    @JvmStatic
    fun summarize(invoice: Invoice2): InvoiceBalance {
        val total = invoice.cart.computeTotalTaxes()
        var paid = DollarValue.ZERO
        // Every payment taken counts: the details' ninth field (voided) holds the method's overpay
        // permission (the stored row's allowOverPayment), not a void.
        for (payment in invoice.payments) {
            paid = paid.plus(OrderPrintUtils.getPayload(payment).amount)
        }
        return InvoiceBalance(total, paid, total.minus(paid).value)
    }

    @JvmStatic
    fun balanceDue(invoice: Invoice2): DollarValue = DollarValue(summarize(invoice).balance)
}
