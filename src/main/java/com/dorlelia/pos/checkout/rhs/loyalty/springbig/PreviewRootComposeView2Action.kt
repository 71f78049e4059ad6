/*
 * Returns SuccessResult(Unit) for any reward without suspending, so applyRewardSelection given
 * this never sets its error flag.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import net.elrozo.domain.covaresult.Result2
import unnamed.Reward
import net.elrozo.domain.covaresult.SuccessResult

suspend fun previewRootComposeView2Action(item: Reward): Result2<Unit, Unit> {
        return SuccessResult(Unit)
}
