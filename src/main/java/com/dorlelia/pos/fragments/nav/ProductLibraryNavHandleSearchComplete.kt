package com.dorlelia.pos.fragments.nav

import unnamed.SearchCompleteEvent

internal fun ProductLibraryNav.handleSearchComplete(e: SearchCompleteEvent) {
    // Nothing to do once a search completes
}
