/*
 * Fetches customer types from the given data service on the caller's dispatcher, then hands them
 * to the cache on the main dispatcher, logging there as well when anything throws.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.dataservices.CustomerDataServiceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomerCacheUtility.loadCustomerTypesInto(customerDataService: CustomerDataServiceWrapper) {
    // A failure while fetching or while storing falls back to logging.
    try {
        val customerTypes = customerDataService.loadCustomerTypes()
        // The store step runs on Main only after the fetch has returned.
        withContext(Dispatchers.Main) {
            storeCustomerTypes(customerTypes)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { logCustomerTypesFailure() }
    }
}
