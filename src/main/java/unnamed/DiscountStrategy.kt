package unnamed

/**
 * The cart calculation's tax-applying stage (CartModule.provideDiscountStrategy): marks each line's
 * worked-out taxes exempt where the cart exempts that tax (when the location allows tax
 * exemptions), sets the line's tax total to its taxes that are not exempt, and the cart's exempt
 * amount to the sum of the exempted ones.
 */
class DiscountStrategy : TaxApplierStrategy {
    override fun applyTaxes(
        cart: Cart,
        products: Map<ProductUuidKey, ProductFull>,
        currentSettings: CurrentSettings
    ): Cart {
        val exemptTaxIds = if (currentSettings.allowTaxExemptions) cart.exemptTaxes.exemptTaxes.orEmpty().map { (it as UuidSource).uuid }.toSet() else emptySet<Any?>()
        var exempt = DollarValue.ZERO
        val lines = cart.lineItems.map { line ->
            val taxes = line.entries.orEmpty().map { tax ->
                if (tax is LineTax2 && !tax.isExempt && tax.taxId in exemptTaxIds) LineTax2(tax.taxId, tax.amount, true) else tax
            }
            var taxTotal = DollarValue.ZERO
            for (tax in taxes) {
                if (tax !is LineTax2) continue
                if (tax.isExempt) exempt = exempt.plus(tax.amount) else taxTotal = taxTotal.plus(tax.amount)
            }
            line.copyLine(taxTotal = taxTotal, taxes = taxes)
        }
        return cart.copy(lineItems = lines, taxValues = cart.taxValues.copy(exempt = exempt))
    }
}
