package unnamed

/**
 * The company's loyalty rewards by id and the tax application they take (CachedLoyaltyRewardsProvider),
 * read by the add-reward handler on every call.
 */
interface LoyaltyRewardsSource {
    suspend fun getLoyaltyRewards(): LoyaltyRewardMap
}
