/*
 * Fetches loyalty rewards from the service resolved from the application graph at construction. If
 * the list is not null, it is sorted in place with a sort-key comparator before being returned.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import unnamed.LoyaltyService
import unnamed.SalesServiceLocator
import unnamed.SortKeyComparator

class RewardsWrapper() {

    lateinit var loyaltyAS: LoyaltyService

    init {
        loyaltyAS = (POSApplication.getInstance().appGraph as SalesServiceLocator).loyaltyServiceProvider.get()
    }

    suspend fun getRewards() =
        loyaltyAS.getRewards()?.apply {
            sortWith(SortKeyComparator(12.toByte()))
        }
}
