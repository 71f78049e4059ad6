package com.dorlelia.pos.fragments.nav

internal fun ProductLibraryNav.handleInvoiceTenderedEvent() {
    // On any tender, clear the last used filters
    clearFilterValues()
}
