/*
 * Forwards each LoyaltyId to the adapter's listener, wrapped again with the same value.
 */
package com.dorlelia.pos.salesv2

import unnamed.LoyaltyId

internal class RewardsAdapterClickListener(
    private val adapter: RewardsAdapterV2
) : (LoyaltyId) -> Unit {

    override fun invoke(id: LoyaltyId) = adapter.listener(LoyaltyId(id.value))
}
