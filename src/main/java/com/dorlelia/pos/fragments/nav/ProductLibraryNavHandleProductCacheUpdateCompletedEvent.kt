package com.dorlelia.pos.fragments.nav

/**
 * Success path: the spinner ends with no callback, so no message or analytic is produced.
 */
internal fun ProductLibraryNav.handleProductCacheUpdateCompletedEvent() {
    onLoadingEnd()
    this._txtRefresh.isEnabled = true
}
