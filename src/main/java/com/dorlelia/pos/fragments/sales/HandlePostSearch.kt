package com.dorlelia.pos.fragments.sales

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.dorlelia.pos.POSApplication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

import unnamed.CacheValue
import unnamed.GridProduct
import unnamed.SalesServiceLocator
import unnamed.ScannedMetrcData

/**
 * Adds to the cart only when a pending scan's text matches this search and the search returns
 * exactly one result.
 */
internal suspend fun ProductLibraryContent.handlePostSearch(
    flow: Flow<Int?>?,
    searchText: String,
    firstProductFlow: Flow<GridProduct?>,
    scannedMetrcData: ScannedMetrcData?
) {
    if (flow == null) return

    // Only the first count is read, so an empty flow or a null first count ends handling here.
    val totalCount = flow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .firstOrNull() ?: return

    productLibraryNav?.setCategoryAndCount(
        productLibraryNav?.getNavCategory(),
        totalCount
    )

    // A pending scan counts only when its text matches this search, so unrelated searches never
    // clear it.
    val isPendingScan = pendingScanSearchText != null && pendingScanSearchText == searchText

    // Reset this search text
    // if there was not exactly 1 result
    if (isPendingScan && totalCount != 1) {
        pendingScanSearchText = null
    }

    // Searches that are not scans also stop unless the count is exactly one.
    if (totalCount != 1) return

    // Wait for the first non-null product emitted to the grid
    val gridProduct = firstProductFlow.firstOrNull { it != null }

    // If there is now exactly 1 item in the grid,
    // and this is the same one that was scanned
    // then we want to add this to the cart.
    if (
        gridProduct != null
        && pendingScanSearchText != null
        && pendingScanSearchText == searchText
    ) {
        // Set our pending scanned value back to null
        pendingScanSearchText = null

        // Once we have a reference to
        // the product details that
        // can be used to pass in to the cart
        // to add a specific product id
        (POSApplication.getInstance().getAppGraph() as SalesServiceLocator)
            .createCartFragmentFactory()
            .apply {
                tryAddProductToCurrentCartFromFragment(
                    productId = gridProduct.id,
                    packageNumber = gridProduct.packageNumber,
                    parentCache =
                        scannedMetrcData?.run {
                            // Scanned data takes precedence; otherwise the grid product's parent
                            // number fills both ends with sequence zero.
                            CacheValue(packageNumber, sequence, parentNumber)
                        } ?: gridProduct.parentPackageNumber?.let { CacheValue(it, 0, it) },
                    batch = gridProduct.productPackage?.batch,
                    caller = current.childFragmentManager,
                    lifecycleOwner = current.viewLifecycleOwner,
                    promotions = emptyList()
                )
            }
    }
}
