/*
 * Returns a Success holding an empty list on every call, whatever offer and points it was built
 * with.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import unnamed.OfferBase
import net.elrozo.domain.covaresult.CovaResult.Success

private class PreviewOffers(
    val offerOrReward: OfferBase,
    val points: Long
) {
    suspend operator fun invoke(): Success<List<Any?>> {
        return Success(emptyList())
    }
}
