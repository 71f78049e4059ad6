package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/**
 * The cart calculation's manual line discount stage (CartCalculationPipeline, after the
 * promotions): each line's manual discount (its ManualDiscount2: dollars off each unit, dollars
 * off the line, or a fraction of the line price) is worked out on what the line costs after its
 * promotion discounts and stored in the line's calculated discounts with its reason. A discount is
 * never more than that amount; a line without a manual discount keeps none.
 */
class ManualLineDiscountApplier {
    operator fun invoke(promoted: PromotedCart): PromotedCart =
        PromotedCart(promoted.cart.copy(lineItems = promoted.cart.lineItems.map { apply(it) }))

    private fun apply(line: RecordBase): RecordBase {
        val manual = line.status
        val remaining = line.linePrice.amount.value.subtract(
            line.config.modifiers.filterIsInstance<ComponentEntry>().fold(BigDecimal.ZERO) { sum, entry -> sum.add(entry.amount.value) }
        )
        val amount = when (val mode = manual?.mode) {
            null -> null
            is PercentDiscountMode -> mode.value.value.multiply(line.quantityAmount)
            is NoDiscountMode -> mode.value.value
            is ManualDiscountMode -> remaining.multiply(mode.value)
        }
        val discount = amount?.let {
            val capped = when {
                it > remaining -> remaining
                it < BigDecimal.ZERO -> BigDecimal.ZERO
                else -> it
            }
            ManualDiscount(DollarValue(capped.roundToDigitPositionAfterDecimalPoint(2, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)), manual.uuid)
        }
        if (discount == line.config.manualDiscount) return line
        return line.copyLine(calculatedDiscounts = line.config.copy(manualDiscount = discount))
    }
}
