package com.dorlelia.pos.fragments.nav

internal fun ProductLibraryNav.handleCategoryPickerTypeChangedEvent() {
    refreshCategoryUI()
}
