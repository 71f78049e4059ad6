/*
 * Serves loyalty rewards from the customer cache through the LoyaltyRewardsSource interface.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import kotlinx.coroutines.withContext
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import unnamed.ExecutorHolder2
import unnamed.LoyaltyRewardsSource

class CachedLoyaltyRewardsProvider : LoyaltyRewardsSource {
    /**
     * The cache read runs in ExecutorHolder2.primaryExecutor's context, suspending the caller
     * meanwhile.
     */
    override suspend fun getLoyaltyRewards() = withContext(
        ExecutorHolder2.primaryExecutor
    ) { CustomerCacheUtility.loyaltyRewards }
}
