package com.dorlelia.pos.fragments.nav

/**
 * Suspends until refreshProductsWithFilter returns, so it must be called from a coroutine.
 */
internal suspend fun ProductLibraryNav.handleRefreshProductsWithFilterEvent() {
    refreshProductsWithFilter()
}
