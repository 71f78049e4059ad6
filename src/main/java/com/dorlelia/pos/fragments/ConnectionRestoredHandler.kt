/*
 * Refreshes clock status, marks the drawer connected again, and records a connection-restored
 * analytics event.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.AnalyticEvent
import unnamed.Analytics

 /**
 * Runs when the connection has been restored
 */
internal fun MenuDrawer.handleConnectionRestored() {
    // Clock status is refreshed ahead of clearing the interrupted state.
    updateClockStatus()
    updateConnectionInterrupted(isConnected = true)
    // Analytics
    val connectionEvent = AnalyticEvent(AnalyticEventName.ConnectionRestored)
    Analytics.getInstance().track(connectionEvent)
}
