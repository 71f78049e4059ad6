/*
 * Logs a failed clock-out, then refreshes the clock status.
 */
package com.dorlelia.pos.fragments

internal fun MenuDrawer.handleClockOutFailure(e: Exception) {
    logger.error("failed to clock out. [${e.message}]")
    updateClockStatus()
}
