package com.dorlelia.pos.fragments.consoles

import unnamed.CustomerUpdated

/**
 * Reloads an updated customer from the local cache and applies it.
 */
internal suspend fun CustomersConsoleFragment.handleCustomerUpdated(e: CustomerUpdated) {
    // uuid must be non-null; a customer missing from the cache is ignored.
    customerGateway.repository.getCustomerObjectFromLocalCache(e.uuid!!)?.let {
        customerUpdated(it)
    }
}
