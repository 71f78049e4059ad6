/*
 * Logs a failed contact method type lookup at info level.
 */
package com.dorlelia.pos.models.customer

internal fun CustomerCacheUtility.logContactMethodTypesFailure() {
    logger.info("Internal Error: Failed to get contact method type.")
}
