/*
 * Returns SuccessResult(Unit) for any offer without suspending, so applyOfferSelection given this
 * never sets its error flag.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import unnamed.Offer
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult

suspend fun previewRootComposeView3Action(item: Offer): Result2<Unit, Unit> {
        return SuccessResult(Unit)
}
