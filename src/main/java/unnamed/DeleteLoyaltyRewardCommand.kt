package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Takes a loyalty reward off the current cart (the cart screen's remove on a reward row). */
data class DeleteLoyaltyRewardCommand(@JvmField val loyaltyReward: LoyaltyReward)

/** Runs DeleteLoyaltyRewardCommand on the current cart (DeleteLoyaltyRewardFromCurrentCartCommand). */
interface LoyaltyCommandHandler {
    suspend fun handle(command: DeleteLoyaltyRewardCommand): CovaResult<Cart, Any?>
}

/** CartModule's name for the loyalty command. */
typealias ILoyaltyCommand = LoyaltyCommandHandler

/** Why a reward could not be taken off: the cart is not open for edit. */
sealed class DeleteLoyaltyRewardFailure {
    data object CartInInvalidState : DeleteLoyaltyRewardFailure()
}
