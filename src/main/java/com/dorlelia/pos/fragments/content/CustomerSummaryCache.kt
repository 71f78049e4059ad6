package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerCacheUtility

/**
 * Keeps the loaded customer in the local customer cache, as the customer summary list does once a
 * customer loads (the cache the customer utilities keep: the graph's customer repository).
 */
internal suspend fun ICustomerApplicationService.cache(customer: Customer) {
    CustomerCacheUtility.cacheCustomer(customer)
}
