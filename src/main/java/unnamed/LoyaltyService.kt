package unnamed

import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData
import com.dorlelia.pos.models.sales.ServiceReward

/** The company's loyalty programme at the current location (LoyaltyApplicationService). */
interface LoyaltyService {
    suspend fun getLoyaltyConfigurationData(): LoyaltyConfigurationData

    suspend fun getRewards(): Array<ServiceReward>?
}

/** Handed the rewards the loyalty service read; what it gives back is what the callers get. */
interface RewardsCallback {
    fun processRewards(rewards: Array<ServiceReward>): Array<ServiceReward>?
}
