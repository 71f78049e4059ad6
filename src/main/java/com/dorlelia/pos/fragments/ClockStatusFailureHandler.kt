/*
 * Logs a clock-status failure and stores its message, empty when null.
 */
package com.dorlelia.pos.fragments

fun MenuDrawer.handleFailureGettingClockStatus(e: Exception) {
    logger.error("failed to get clock status. [${e.message}]")
    timeClockServiceError = e.message.orEmpty()
}
