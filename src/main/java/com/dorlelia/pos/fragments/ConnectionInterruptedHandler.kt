/*
 * Marks the drawer as disconnected and records a connection-interrupted analytics event.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.AnalyticEvent
import unnamed.Analytics

 /**
 * Runs when the connection has been interrupted
 */
internal fun MenuDrawer.handleConnectionInterrupted() {
    // Flags the connection as lost before the analytics event is built.
    updateConnectionInterrupted(isConnected = false)
    val connectionEvent = AnalyticEvent(AnalyticEventName.ConnectionInterrupted)
    Analytics.getInstance().track(connectionEvent)
}
