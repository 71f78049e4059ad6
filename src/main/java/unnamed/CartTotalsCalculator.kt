package unnamed

import com.dorlelia.pos.constants.enums.overrides.SalesOverrideGrantType
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * The cart calculation's totals stage (CartModule.provideCartTotals): rounds the line prices to the
 * price decimals and the tax to the tax decimals (per line, or once on the sum), sets the cart's
 * taxed amount and its taxes' amounts by tax, keeps a manual cart discount from taking the total below zero unless negative
 * totals are allowed, and marks the manual cart discount as needing an override grant when the
 * user's authority does not cover it.
 */
class CartTotalsCalculator : TotalsCalculator {
    override fun calculateTotals(
        cart: Cart,
        overrideAuthority: OverrideAuthority?,
        taxRounding: TaxRounding,
        taxInclusive: Boolean,
        priceDecimals: Int,
        taxDecimals: Int,
        roundTaxPerLine: Boolean,
        allowNegativeTotals: Boolean,
    ): Cart {
        val lines = cart.lineItems.map { line ->
            val price = line.linePrice
            val tax = line.lineTaxTotal
            line.copyLine(
                linePrice = price.copy(amount = round(price.amount, priceDecimals)),
                taxTotal = if (roundTaxPerLine) tax?.let { round(it, taxDecimals) } else tax
            )
        }
        val taxSum = lines.fold(DollarValue.ZERO) { sum, line -> sum.plus(line.lineTaxTotal ?: DollarValue.ZERO) }
        val taxed = if (roundTaxPerLine) taxSum else round(taxSum, taxDecimals)
        val subtotal = lines.fold(DollarValue.ZERO) { sum, line -> sum.plus(line.linePrice.amount) }
        val preTax = if (taxInclusive) subtotal.minus(taxed) else subtotal

        var cartDiscount = cart.cartDiscount
        if (!allowNegativeTotals && cartDiscount != null) {
            // The discount may take the sale down to zero, not below.
            cartDiscount = when (cartDiscount) {
                is DollarDiscount -> if (cartDiscount.amount > preTax) {
                    cartDiscount.copy(amount = maxOf(preTax, DollarValue.ZERO))
                } else cartDiscount
                is PercentDiscount -> if (cartDiscount.percent > HUNDRED) cartDiscount.copy(percent = HUNDRED) else cartDiscount
            }
        }

        val grantNeeded = cartDiscount != null && when (val mode = overrideAuthority?.discountAuthorityMode) {
            null, DiscountAuthorityMode.Always -> true
            DiscountAuthorityMode.Never -> false
            is AtThreshold -> percentOf(cartDiscount, preTax) > mode.threshold.invoicePercent
            else -> true
        }
        val grantsRequired = cart.saleOverrideGrantsRequired - SalesOverrideGrantType.ManualCartDiscountSaleOverrideGrant +
            (if (grantNeeded) setOf(SalesOverrideGrantType.ManualCartDiscountSaleOverrideGrant) else emptySet())

        // The cart's tax values by tax, as the cart store keeps them (it reads the taxed and exempt totals back as their sums).
        val byTax = lines.flatMap { it.entries.orEmpty() }.filterIsInstance<LineTax2>().groupBy { it.taxId }.map { (taxId, taxes) ->
            val (exempt, charged) = taxes.partition { it.isExempt }
            TaxBreakdown(taxId, charged.fold(DollarValue.ZERO) { sum, tax -> sum.plus(tax.amount) }, exempt.fold(DollarValue.ZERO) { sum, tax -> sum.plus(tax.amount) })
        }

        return cart.copy(
            lineItems = lines,
            taxValues = cart.taxValues.copy(values = byTax, taxed = taxed),
            cartDiscount = cartDiscount,
            saleOverrideGrantsRequired = grantsRequired,
        )
    }

    /** The discount as a percent of the pre-tax subtotal (a zero subtotal counts any amount as 100). */
    private fun percentOf(discount: Discount3, preTax: DollarValue): BigDecimal = when (discount) {
        is PercentDiscount -> discount.percent
        is DollarDiscount -> if (preTax.value.isZero()) HUNDRED else
            (discount.amount.value * HUNDRED).divide(preTax.value, com.ionspin.kotlin.bignum.decimal.DecimalMode(20, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO))
    }

    private fun round(amount: DollarValue, decimals: Int): DollarValue =
        DollarValue(amount.value.roundToDigitPositionAfterDecimalPoint(decimals.toLong(), RoundingMode.ROUND_HALF_AWAY_FROM_ZERO))

    private companion object {
        val HUNDRED: BigDecimal = BigDecimal.fromInt(100)
    }
}
