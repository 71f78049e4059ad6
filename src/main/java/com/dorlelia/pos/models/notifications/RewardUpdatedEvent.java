/*
 * Carries all ServiceReward fields plus PreviousRewardId, an extra integer id.
 */
package com.dorlelia.pos.models.notifications;

import com.dorlelia.pos.models.sales.ServiceReward;

public class RewardUpdatedEvent
    extends ServiceReward {

    public int PreviousRewardId;
}
