package unnamed

/**
 * The cart calculation's tax-applying stage (CartModule.provideDiscountStrategy): marks each line's
 * worked-out taxes exempt where the cart exempts that tax (on a line whose product holds cannabis,
 * and on any other line where the location allows tax exemptions on non-cannabis products), sets
 * the line's tax total to its taxes that are not exempt, and the cart's exempt amount to the sum of
 * the exempted ones.
 */
class DiscountStrategy : TaxApplierStrategy {
    override fun applyTaxes(
        cart: Cart,
        products: Map<ProductUuidKey, ProductFull>,
        currentSettings: CurrentSettings
    ): Cart {
        val exemptTaxIds = cart.exemptTaxes.exemptTaxes.orEmpty().map { (it as UuidSource).uuid }.toSet()
        var exempt = DollarValue.ZERO
        val lines = cart.lineItems.map { line ->
            val exemptable = currentSettings.allowTaxExemptions || cart.catalogItemDetails[ProductUuidKey(line.uuid)]?.containsCannabis == true
            val taxes = line.entries.orEmpty().map { tax ->
                if (exemptable && tax is LineTax2 && !tax.isExempt && tax.taxId in exemptTaxIds) LineTax2(tax.taxId, tax.amount, true) else tax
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
