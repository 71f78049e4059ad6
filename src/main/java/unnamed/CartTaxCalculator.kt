package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * The cart calculation's tax stage (TaxCalculator, CartModule.provideTotalsSource): works out the taxes of each
 * taxable line from the cart's own data, the taxes its product carries (the catalog item detail's applicable
 * taxes) and how each is charged (the cart's tax details: rate and layer). The line's taxes are charged on its
 * price less its own discounts, its share of the cart discount and the shares of the loyalty programs applied before
 * tax (the stages before this one put them on the line only then); a tax of a later layer is charged on the amount
 * with the earlier layers' taxes added. Where the cart's prices include tax (the tax-inclusive pricing scheme, Second),
 * the pre-tax amount is worked back from the price.
 * Exemptions are not looked at here: the tax-applying stage after this one marks the exempt taxes.
 */
class CartTaxCalculator : TaxCalculator {
    override suspend fun calculate(cart: Cart): Cart =
        cart.copy(lineItems = cart.lineItems.map { line -> calculateLine(cart, line) })

    private fun calculateLine(cart: Cart, line: RecordBase): RecordBase {
        if (!TaxCalculations.isTaxableItem(line)) return line
        val detail = cart.catalogItemDetails[ProductUuidKey(line.uuid)] ?: return line
        val taxes = detail.applicableTaxes.orEmpty()
            .mapNotNull { taxIdOf(it) }
            .mapNotNull { cart.taxDetails[TaxKey(it)] as? TaxDetail }
            .sortedBy { it.layer }

        val discounts = CartDiscountCalculator.lineAmountForDiscount(line)
            .plus(line.config.cartDiscount?.discountAmount ?: DollarValue.ZERO)
            .plus(LineAmounts.totalLoyaltyDiscount(line))
        val flat = taxes.fold(BigDecimal.ZERO) { sum, tax ->
            val rate = tax.rate
            if (rate is FlatRateTax) sum + rate.amount.value * line.quantityAmount else sum
        }
        val layers = taxes.groupBy { it.layer }.toSortedMap().values.map { layer -> layer.fold(BigDecimal.ZERO) { sum, tax -> sum + percentOf(tax.rate) } }
        val price = line.linePrice.amount.minus(discounts).value
        // With the price including tax, the amount before tax is the price less the flat taxes, taken back through each layer.
        var base = if (cart.settings.pricingScheme is SingletonBase.Second) {
            layers.fold(price - flat) { amount, rate -> amount.divide(BigDecimal.ONE + rate, DIVISION) }
        } else {
            price
        }

        val lineTaxes = ArrayList<Any?>()
        var total = DollarValue.ZERO
        for ((_, layer) in taxes.groupBy { it.layer }.toSortedMap()) {
            var layerTotal = BigDecimal.ZERO
            for (tax in layer) {
                val amount = when (val rate = tax.rate) {
                    is FlatRateTax -> rate.amount.value * line.quantityAmount
                    else -> base * percentOf(rate)
                }
                val taxAmount = DollarValue(amount.roundToDigitPositionAfterDecimalPoint(2, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO))
                lineTaxes.add(LineTax2(tax.uuid, taxAmount, false))
                total = total.plus(taxAmount)
                if (tax.rate !is FlatRateTax) layerTotal += amount
            }
            base += layerTotal
        }
        return line.copyLine(taxTotal = total, taxes = lineTaxes)
    }

    /** The rate of a percentage tax as a fraction (a flat tax has none). */
    private fun percentOf(rate: TaxRate): BigDecimal = when (rate) {
        is PercentTaxRate -> rate.rate
        is BasePricePercentageTax -> rate.rate
        else -> BigDecimal.ZERO
    }

    /** A tax id as the catalog item details hold it (a UuidKey as the cart store reads them, a TaxKey, or the id). */
    private fun taxIdOf(entry: Any?): kotlin.uuid.Uuid? = when (entry) {
        is UuidKey -> entry.uuid
        is TaxKey -> entry.id
        is kotlin.uuid.Uuid -> entry
        else -> null
    }

    private companion object {
        val DIVISION = DecimalMode(30, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 12)
    }
}
