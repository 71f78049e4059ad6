package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase.MessageBoxClosedValue
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import kotlinx.coroutines.delay
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.MessageDisplay
import unnamed.ServiceLocator

/**
 * A spinner still showing after REFRESH_TIMEOUT_MS counts as a timeout, so loading is ended and
 * refresh is allowed again.
 */
internal suspend fun ProductLibraryNav.awaitRefreshTimeout() {
    delay(REFRESH_TIMEOUT_MS)

    if (isLoadingSpinnerActive) {
        onLoadingEnd { closedValue, button -> onRefreshTimeoutClosed(closedValue, button) }
        _txtRefresh.setEnabled(true)
    }
}

private fun ProductLibraryNav.onRefreshTimeoutClosed(closedValue: MessageBoxClosedValue, button: Any?) {
    val console = ((POSApplication.instance.serviceLocator as ServiceLocator)
        .consoleNavController as ConsoleNavController).currentConsole
    // The error text and failure event are raised only while the sales console is current; any
    // other console closes silently.
    if (console?.type != ConsoleType.SALES) return

    val errorText = getString(R.string.all_cache_update_failed)
    MessageDisplay.displayErrorText(errorText, current, null)

    Analytics.instance.logEvent(AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed).apply {
        setParameter("FailureType", "Timeout")
    })
}
