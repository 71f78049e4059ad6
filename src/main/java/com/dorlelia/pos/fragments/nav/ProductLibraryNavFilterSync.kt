package com.dorlelia.pos.fragments.nav

/**
 * Null when no sales console is attached; boundaries are recomputed from whatever is copied.
 */
internal suspend fun ProductLibraryNav.syncFilterOptions() {
    currentFilterOptions = salesConsoleFragment?.filterOptions
    refreshFilterBoundaries()
}
