package unnamed

import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * The cart calculation's rounding stage (CartModule.provideTaxCalculation): rounds each line's
 * price and worked-out tax to the cent under the location's rounding rule (up, when roundUp is
 * set), when the lines or the cart total are to be rounded. With neither, the cart is returned as
 * it is.
 */
class TaxCalculation : RoundingStage {
    override fun round(
        cart: Cart,
        roundCartTotal: Boolean,
        roundLineItems: Boolean,
        roundingRule: RoundingMode,
        roundUp: Boolean
    ): Cart {
        if (!roundLineItems && !roundCartTotal) return cart
        val mode = if (roundUp) RoundingMode.CEILING else roundingRule
        val lines = cart.lineItems.map { line ->
            val price = line.linePrice
            line.copyLine(
                linePrice = price.copy(amount = roundToCent(price.amount, mode)),
                taxTotal = line.lineTaxTotal?.let { roundToCent(it, mode) }
            )
        }
        return cart.copy(lineItems = lines)
    }

    private fun roundToCent(amount: DollarValue, mode: RoundingMode): DollarValue =
        DollarValue(amount.value.roundToDigitPositionAfterDecimalPoint(CENT_DIGITS, mode))

    private companion object {
        const val CENT_DIGITS = 2L
    }
}
