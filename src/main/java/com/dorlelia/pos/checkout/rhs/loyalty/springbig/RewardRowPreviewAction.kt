/*
 * Removal action for previews: it ignores the reward and always returns Success.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import unnamed.Reward
import net.elrozo.domain.covaresult.CovaResult.Success

private suspend fun previewRemoveReward(reward: Reward): Success<Unit> {
    return Success(Unit)
}
