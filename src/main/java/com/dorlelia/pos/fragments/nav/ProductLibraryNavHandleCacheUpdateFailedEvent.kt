package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CacheUpdateFailedEvent
import unnamed.MessageDisplay
import unnamed.MiscHelpers
import unnamed.SalesServiceLocator

/**
 * The error text and analytic wait until the loading spinner closes. Without an active spinner,
 * only the refresh button is re-enabled.
 */
internal fun ProductLibraryNav.handleCacheUpdateFailedEvent(e: CacheUpdateFailedEvent) {
    // When product cache fails to update and we are in the Sales
    // section of the app, show an error, end the progress spinner, and log an analytic.
    if (isLoadingSpinnerActive) {
        onLoadingEnd { _, _ ->
            val console =
                ((POSApplication.getInstance().appGraph as SalesServiceLocator).cartRecordGateway as ConsoleNavController).currentConsole

            // Other console types still end the spinner but get no message and no analytic.
            if (console?.type == ConsoleType.SALES) {
                // Uses the generic cache-failure text when the error carries no message.
                MessageDisplay.displayErrorText(e.error.message
                    ?: getString(R.string.all_cache_update_failed), current, null)

                val analytics = Analytics.getInstance()
                val event = AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed)
                MiscHelpers.configureBinding(event, "FailureType", "Unknown", analytics, event)
            }
        }
    }

    // Runs whether or not a spinner was active, so refresh is always available again after a
    // failure.
    this._txtRefresh.isEnabled = true
}
