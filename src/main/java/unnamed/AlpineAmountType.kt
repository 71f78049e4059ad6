package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * What an AlpineIQ reward takes off: a dollar amount, a percentage, or nothing.
 */
sealed class AlpineAmountType {
    data object None : AlpineAmountType()
}

data class AlpineDollarAmount(@JvmField val amount: DollarValue) : AlpineAmountType()

data class AlpinePercentAmount(@JvmField val percent: BigDecimal) : AlpineAmountType()

/**
 * The redemption records name the amount type the discount's kind.
 */
typealias AlpineIqDiscountKind = AlpineAmountType
