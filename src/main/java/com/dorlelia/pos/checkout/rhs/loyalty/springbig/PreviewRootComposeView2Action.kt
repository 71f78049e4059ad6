package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import unnamed.Result2
import unnamed.Reward
import unnamed.SuccessResult

/**
 * Ignores the reward and always returns success with Unit.
 */
suspend fun previewRootComposeView2Action(item: Reward): Result2 {
        return SuccessResult(Unit)
}
