/*
 * Logs a failed clock-in, then refreshes the clock status.
 */
package com.dorlelia.pos.fragments

internal fun MenuDrawer.handleClockInFailure(e: Exception) {
    logger.error("failed to clock in. [${e.message}]")
    updateClockStatus()
}
