package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.ConnectionInterruptedEvent
import unnamed.MessageDisplay
import unnamed.MiscHelpers
import unnamed.SalesServiceLocator

/**
 * Base handling always runs first. The failure handling below applies only while a loading spinner
 * is showing.
 */
internal fun ProductLibraryNav.handleConnectionInterruptedEvent(
    e: ConnectionInterruptedEvent,
    handleBaseEvent: (ConnectionInterruptedEvent) -> Unit
) {
    // handleBaseEvent runs the superclass handling of the event
    handleBaseEvent(e)

    if (isLoadingSpinnerActive) {
        // Cancel the refresh timeout, since this interruption already ends the loading.
        refreshTimeoutJob?.cancel()

        // Indicate on close that a failure has occurred
        onLoadingEnd { _, _ ->
            val console =
                ((POSApplication.getInstance().appGraph as SalesServiceLocator).cartRecordGateway as ConsoleNavController).currentConsole

            if (console?.type == ConsoleType.SALES) {
                // No error object comes with this event, so the generic cache-failure text is
                // always shown.
                MessageDisplay.displayErrorText(getString(R.string.all_cache_update_failed), current, null)
                val analytics = Analytics.getInstance()
                val event = AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed)
                MiscHelpers.configureBinding(event, "FailureType", "Unknown", analytics, event)
            }
        }
        // Unlike the cache-failure handler, this runs only when a spinner was active. Otherwise
        // the button is left as it was.
        this._txtRefresh.isEnabled = true
    }
}
