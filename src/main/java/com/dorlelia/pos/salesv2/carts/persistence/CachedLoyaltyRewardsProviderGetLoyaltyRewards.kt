/*
 * Suspending callable that returns the result of CustomerCacheUtility.getLoyaltyRewards().
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.customer.CustomerCacheUtility

class CachedLoyaltyRewardsProviderGetLoyaltyRewards(
) {
    suspend operator fun invoke() = CustomerCacheUtility.getLoyaltyRewards()
}
