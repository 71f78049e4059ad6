package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import java.util.UUID

/**
 * Marks the customer as the one last viewed: the gateway loads it (fetching it when asked), keeps it as the
 * selected customer that the console reopens (querySelectedCustomerId) and announces it, as
 * [CustomerCacheUpdater.updateLocalCustomerDataAsync] does.
 */
internal fun CustomerCacheUpdater.markCustomerViewed(id: UUID, shouldFetch: Boolean) =
    updateLocalCustomerDataAsync(id, shouldFetch)
