/*
 * Writes an info-level message when pricing groups cannot be loaded.
 */
package com.dorlelia.pos.models.customer

internal fun CustomerCacheUtility.logPricingGroupsFailure() {
    logger.info("Internal Error: Failed to get pricing groups.")
}
