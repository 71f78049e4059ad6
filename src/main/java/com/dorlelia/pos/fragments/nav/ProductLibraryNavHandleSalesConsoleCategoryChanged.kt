package com.dorlelia.pos.fragments.nav

import unnamed.CatalogNodeHolder

/**
 * Moves the nav to the category node carried by the holder.
 */
internal fun ProductLibraryNav.handleSalesConsoleCategoryChanged(e: CatalogNodeHolder) {
    this.setNavCategory(e.node)
}
