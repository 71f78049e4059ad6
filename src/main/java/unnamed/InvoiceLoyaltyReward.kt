package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * A loyalty reward redeemed on a completed invoice (CompletedInvoice.loyaltyRewards), as the
 * receipts list it (LocalReceiptGeneratorV2): the reward's id (the rewardId of the line
 * adjustments that spent it), its name, the points it cost and what it is worth. Each kind maps one
 * to one onto a value kind (PercentOffValue, PercentValue, AmountOffValue).
 */
sealed class InvoiceLoyaltyReward

/** The reward's id (the rewardId of the line adjustments that spent it). */
fun InvoiceLoyaltyReward.rewardId(): Uuid = when (this) {
    is PercentOffReward -> id
    is PercentReward -> id
    is AmountOffReward -> id
}

/** The reward's name, as the receipt lists it. */
fun InvoiceLoyaltyReward.displayName(): String = when (this) {
    is PercentOffReward -> name
    is PercentReward -> name
    is AmountOffReward -> name
}

/** The points the reward cost. */
fun InvoiceLoyaltyReward.pointsCost(): Int = when (this) {
    is PercentOffReward -> points
    is PercentReward -> points
    is AmountOffReward -> points
}

/** A reward worth a percentage off. */
data class PercentOffReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward()

/** A reward worth a percentage. */
data class PercentReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward()

/** A reward worth an amount off. */
data class AmountOffReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward()
