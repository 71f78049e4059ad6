package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * The cart calculation's manual line discount stage (after the promotions): every line's manual
 * discount, as the cashier asked for it (ManualDiscount2: dollars on the line, dollars per unit or
 * a percent of the line), becomes the dollar amount the line's calculated discounts carry
 * (ItemCopier.manualDiscount, with the discount reason), rounded to the cent half away from zero;
 * a line without one carries none. Lines keep their order and kind (copyLine, quantityAmount:
 * LineItemFields). PriceRoundingMapper is the compiled form of this stage.
 */
class ManualLineDiscountApplier {
    operator fun invoke(promoted: PromotedCart): ManualLineDiscountCart {
        val cart = promoted.cart
        val lines = cart.lineItems.map { line ->
            val asked = line.status
            val manualDiscount = asked?.let { ManualDiscount(DollarValue(line.manualDiscountAmount(it.mode)), it.uuid) }
            line.copyLine(calculatedDiscounts = line.config.copy(manualDiscount = manualDiscount))
        }
        return ManualLineDiscountCart(cart.copy(lineItems = lines))
    }
}

/** The dollars a manual discount of [mode] takes off this line. */
private fun RecordBase.manualDiscountAmount(mode: DiscountMode): BigDecimal {
    return when (mode) {
        // "DollarLine": the dollars as asked, on the whole line.
        is NoDiscountMode -> mode.value.value
        // "DollarPerUnit": the dollars per unit times the line's quantity.
        is PercentDiscountMode -> mode.value.value.multiply(quantityAmount)
        // "Percent": the share (as the bare decimal stored) of the line's price.
        is ManualDiscountMode -> state.amount.value.multiply(mode.value)
    }.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)
}
