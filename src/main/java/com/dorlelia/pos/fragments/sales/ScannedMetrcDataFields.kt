package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import unnamed.ScannedMetrcData

/*
 * The names HandlePostSearch reads a scanned retail id search and the library's nav bar by.
 * A retail id names one item of a package: the item's own number is the scanned text, its place
 * in the package the position, and the package it comes from the tag the id names.
 */

/** The scanned item's own number (the scanned retail id). */
internal val ScannedMetrcData.packageNumber: String get() = label

/** The item's position within its package. */
internal val ScannedMetrcData.sequence: Int get() = position

/** The package the item comes from (the package tag the retail id names). */
internal val ScannedMetrcData.parentNumber: String get() = itemId

/** The category the nav bar shows. */
internal fun ProductLibraryNav.getNavCategory(): CatalogTreeNode? = navCategory

/** A search's result: the nav bar keeps showing its category (the library's result count shows the count). */
internal fun ProductLibraryNav.setCategoryAndCount(category: CatalogTreeNode?, count: Int) = setNavCategory(category)
