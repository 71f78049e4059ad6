package com.dorlelia.pos.salesv2.carts.persistence

import kotlinx.coroutines.withContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder
import unnamed.LoyaltyRewardsSource

class CachedLoyaltyRewardsProvider : LoyaltyRewardsSource {
    /**
     * Runs on ExecutorHolder.primaryExecutor rather than Dispatchers.IO, unlike the other
     * providers.
     */
    override suspend fun getLoyaltyRewards() = withContext(
        ExecutorHolder.primaryExecutor
    ) { CheckoutSupportUtils.getLoyaltyRewards() }
}
