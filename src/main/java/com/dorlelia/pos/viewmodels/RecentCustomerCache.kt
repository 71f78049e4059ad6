package com.dorlelia.pos.viewmodels

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.summary
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.SalesServiceLocator
import java.util.UUID
import kotlinx.coroutines.withContext

/**
 * Holds distinct IDs with the newest at index 0, capped at 50; the same list instance is cached
 * and persisted.
 */
object RecentCustomerCache {
    // Cached list of recent customer UUIDs, most recent first
    @JvmField
    var recentCustomerIds: MutableList<UUID>? = null

    // Add a customer ID to the recent list
    fun addRecentCustomerId(customerId: UUID) {
        // Load the stored list if it is not cached yet
        val currentList = recentCustomerIds ?: AppContext.deviceSettings.recentCustomers.also {
            recentCustomerIds = it
        }

        // Remove the first existing occurrence of the customer ID to avoid duplicates
        val iterator = currentList.iterator()
        // Only the first match is removed, which is enough because every add goes through here.
        // Example: adding B to [A,B,C] gives [B,A,C].
        while (iterator.hasNext()) {
            if (iterator.next() == customerId) {
                iterator.remove()
                break
            }
        }

        // Add the customer ID to the beginning of the list
        currentList.add(0, customerId)

        // Limit the list to a maximum of 50 entries
        while (currentList.size > 50) {
            // Trims from the tail, so the oldest entries are dropped first.
            currentList.removeAt(currentList.size - 1)
        }

        // Cache and persist the list
        recentCustomerIds = currentList
        AppContext.deviceSettings.setRecentCustomers(currentList)
    }

    // Get customer summaries for the recent customer IDs
    suspend fun getCustomerSummaries(): List<CustomerSummary> = withContext(ExecutorHolder2.secondaryExecutor) {
        // The stored list is loaded and cached lazily, the same way as in addRecentCustomerId.
        val ids = recentCustomerIds ?: AppContext.deviceSettings.recentCustomers.also {
            recentCustomerIds = it
        }
        val customerCacheUpdater = (POSApplication.instance.getAppGraph() as SalesServiceLocator).getCustomerGateway()
        // A null gateway or a cache miss drops that ID, so the result can be shorter than the ID
        // list.
        mapCustomerIdsToCustomerSummaries(ids, customerCacheUpdater)
    }

    // Map customer IDs to customer summaries, skipping customers missing from the local cache
    suspend fun mapCustomerIdsToCustomerSummaries(
        customerIds: List<UUID>,
        customerCacheUpdater: CustomerCacheUpdater?
    ): List<CustomerSummary> = customerIds.toMutableList().mapNotNull { id ->
        customerCacheUpdater?.let { it.repository.getCustomerObjectFromLocalCache(id) }?.summary
    }.toMutableList()
}
