package unnamed

/**
 * The Cova loyalty reward a cashier picked in the rewards list (RewardsAdapterV2's Use button hands
 * its id to the dialog's listener, RewardUseLauncher).
 */
typealias LoyaltyId = CovaLoyaltyId

/** Told the id of the loyalty reward whose Use button was pressed (RewardsAdapterV2.listener). */
interface RewardCallback : (LoyaltyId) -> Unit
