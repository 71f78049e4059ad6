package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase.MessageBoxClosedValue
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.SalesConsoleFragment

internal suspend fun ProductLibraryNav.showRefreshDialog() {
    // Disabled so the dialog cannot be stacked. A cancel re-enables it; after a confirm it stays
    // off until the refresh timeout check.
    _txtRefresh.setEnabled(false)

    MessageBoxFragmentBase
        .newInstance(
            R.string.all_refresh_products,
            getLastRefreshedString(),
            R.string.all_refresh,
            R.string.all_cancel
        )
        .apply { listener = { closedValue, button -> onRefreshDialogClosed(closedValue, button) } }
        .show(childFragmentManager, "refreshDialog")
}

private fun ProductLibraryNav.onRefreshDialogClosed(closedValue: MessageBoxClosedValue, button: Any?) {
    // Only a confirm reports "true"; every other way of closing reports "false".
    var clickResult = "false"

    when (closedValue) {
        MessageBoxClosedValue.TRUE -> {
            clickResult = "true"
            refreshCache()
        }

        else -> _txtRefresh.setEnabled(true)
    }

    Analytics.instance.logEvent(AnalyticEvent(AnalyticEventName.ProductCacheRefreshClicked).apply {
        setParameter("Refreshed", clickResult)
    })

    (parentFragment as SalesConsoleFragment?)?.setShouldRefresh()
}
