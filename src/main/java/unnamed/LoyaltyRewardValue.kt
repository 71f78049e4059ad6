package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * What a loyalty reward on an invoice is worth (the receipts' reward rows; see
 * LocalReceiptGeneratorV2): a percentage off, a percentage, or an amount off.
 */
sealed class LoyaltyRewardValue

/** A percentage off the sale. */
data class PercentOffValue(@JvmField val value: BigDecimal) : LoyaltyRewardValue()

/** A percentage. */
data class PercentValue(@JvmField val value: BigDecimal) : LoyaltyRewardValue()

/** An amount off the sale. */
data class AmountOffValue(@JvmField val amount: Money) : LoyaltyRewardValue()

/** The reward's number: the percentage of a percent kind, the dollar amount of an amount kind. */
fun LoyaltyRewardValue.rawValue(): BigDecimal =
    when (this) {
        is PercentOffValue -> value
        is PercentValue -> value
        is AmountOffValue -> amount.value
    }
