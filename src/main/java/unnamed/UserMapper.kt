package unnamed

import com.dorlelia.pos.models.sales.Reward
import com.dorlelia.pos.models.sales.RewardType
import com.dorlelia.pos.models.sales.ServiceReward

/**
 * The loyalty service's reward mapper (the RewardsCallback the dependency graph hands
 * LoyaltyApplicationService, MapperModule.provideUserMapper): each reward the service read becomes
 * the app's Reward with the same discount, id, name, points required and value, in the same order;
 * the type text names a RewardType, and a type the app does not know is Undefined.
 */
class UserMapper : RewardsCallback, IOrderDataService {
    override fun processRewards(rewards: Array<ServiceReward>): MutableList<Reward>? =
        rewards.map { serviceReward ->
            Reward().apply {
                DiscountId = serviceReward.DiscountId
                Id = serviceReward.Id
                Name = serviceReward.Name
                PointsRequired = serviceReward.PointsRequired
                Type = RewardType.entries.firstOrNull { it.name == serviceReward.Type } ?: RewardType.Undefined
                Value = serviceReward.Value
            }
        }.toMutableList()
}
