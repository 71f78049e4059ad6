package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import unnamed.Reward
import unnamed.Success

private suspend fun previewRemoveReward(reward: Reward): Success<Unit> {
    return Success(Unit)
}
