/*
 * Fetches pricing groups through a newly constructed pricing data service with a synchronous call
 * on the caller's dispatcher. It then stores them on the main dispatcher, and any exception leads
 * to a logged message instead.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.dataservices.PricingDataServiceWrapper
import com.dorlelia.pos.models.pricing.PricingGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomerCacheUtility.loadPricingGroups() {
    // A failure while fetching or while storing falls back to logging.
    try {
        val pricingGroups = PricingDataServiceWrapper().getPricingGroupsSync()
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            storePricingGroups(pricingGroups as List<PricingGroup>)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { logPricingGroupsFailure() }
    }
}
