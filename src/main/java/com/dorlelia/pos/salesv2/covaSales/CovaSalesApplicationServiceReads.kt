package com.dorlelia.pos.salesv2.covaSales

import unnamed.LoyaltyReward
import unnamed.LoyaltyRewardMap
import unnamed.RewardKey

/** The company's loyalty rewards by their key, as the sale mapper attaches them (the map's values). */
internal val LoyaltyRewardMap.rewardsById: Map<RewardKey, LoyaltyReward> get() = rewardMap
