package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A cart line's amounts as the cart totals read them (CartTaxKt: sumLineTaxes, sumTaxableLines,
 * computeTaxTotals). The line's price stays as priced; its discounts stand beside it (ItemCopier):
 * its own (promotions, manual discount, cart discount share) and the loyalty programs' shares.
 */
object LineAmounts {
    /** The Springbig rewards' and offers' shares of the line (applied before tax). */
    @JvmStatic
    fun springBigDiscount(line: RecordBase): DollarValue =
        line.config.springbigDiscounts.filterIsInstance<ModifierEntry>().fold(DollarValue.ZERO) { sum, entry -> sum.plus(entry.amount) }

    /** Every loyalty program's share of the line: loyalty rewards, AlpineIQ and Springbig. */
    @JvmStatic
    fun totalLoyaltyDiscount(line: RecordBase): DollarValue = line.appliedLoyalty.plus(springBigDiscount(line))

    /** The line's subtotal: its price less its own discounts and the loyalty shares it carries. */
    @JvmStatic
    fun subtotal(line: RecordBase): LineSubtotal {
        val own = CartDiscountCalculator.lineAmountForDiscount(line).plus(line.config.cartDiscount?.discountAmount ?: DollarValue.ZERO)
        return LineSubtotal(line.state.amount.minus(own).minus(totalLoyaltyDiscount(line)).value)
    }
}

/** A cart line's subtotal amount (LineAmounts.subtotal). */
class LineSubtotal(@JvmField val amount: BigDecimal)
