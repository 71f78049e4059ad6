/*
 * Adds a catalog product to the current cart through the cart fragment factory from the app graph,
 * cast to SalesServiceLocator, using this fragment's child fragment manager and view lifecycle
 * owner.
 */
package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.productlibrary.ProductPackage

import kotlin.uuid.Uuid

import unnamed.CacheValue
import unnamed.SalesServiceLocator

internal suspend fun ProductLibraryContent.addProductToCartLambda(
    catalogId: Uuid,
    defaultPackageNumber: String?,
    defaultParentPackageNumber: String?,
    defaultProductPackage: ProductPackage?
) {
    (POSApplication.getInstance().getAppGraph() as SalesServiceLocator)
        .createCartFragmentFactory()
        .apply {
            // A parent package number becomes a CacheValue with sequence 0 and itself as parent;
            // promotions are always passed empty.
            tryAddProductToCurrentCartFromFragment(
                productId = catalogId,
                packageNumber = defaultPackageNumber,
                parentCache = defaultParentPackageNumber?.let { CacheValue(it, 0, it) },
                batch = defaultProductPackage?.batch,
                caller = childFragmentManager,
                lifecycleOwner = viewLifecycleOwner,
                promotions = emptyList()
            )
        }
}
