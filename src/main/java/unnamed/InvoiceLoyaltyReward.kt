package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * A loyalty reward redeemed on a completed invoice (CompletedInvoice.loyaltyRewards), as the
 * receipts list it (LocalReceiptGeneratorV2): the reward's id (the rewardId of the line
 * adjustments that spent it), its name, the points it cost and what it is worth. Each kind maps one
 * to one onto a value kind (PercentOffValue, PercentValue, AmountOffValue).
 */
sealed class InvoiceLoyaltyReward {
    abstract fun rewardId(): Uuid

    abstract fun displayName(): String

    abstract fun pointsCost(): Int
}

/** A reward worth a percentage off. */
data class PercentOffReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward() {
    override fun rewardId(): Uuid = id

    override fun displayName(): String = name

    override fun pointsCost(): Int = points
}

/** A reward worth a percentage. */
data class PercentReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward() {
    override fun rewardId(): Uuid = id

    override fun displayName(): String = name

    override fun pointsCost(): Int = points
}

/** A reward worth an amount off. */
data class AmountOffReward(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val value: BigDecimal,
) : InvoiceLoyaltyReward() {
    override fun rewardId(): Uuid = id

    override fun displayName(): String = name

    override fun pointsCost(): Int = points
}
