package unnamed

import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData
import com.dorlelia.pos.models.sales.Reward
import com.dorlelia.pos.models.sales.ServiceReward

/** The company's loyalty programme at the current location (LoyaltyApplicationService). */
interface LoyaltyService {
    suspend fun getLoyaltyConfigurationData(): LoyaltyConfigurationData

    /** The company's rewards, as the app holds them (RewardsWrapper sorts them by points required). */
    suspend fun getRewards(): MutableList<Reward>?
}

/**
 * Turns the rewards the loyalty service read (ServiceReward, the type as text) into the app's
 * rewards (Reward); what it gives back is what the callers get.
 */
interface RewardsCallback {
    fun processRewards(rewards: Array<ServiceReward>): MutableList<Reward>?
}
