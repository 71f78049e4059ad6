/*
 * Builds a cart model for a listed product with a cart fragment factory from the app's service
 * locator. It passes the catalog item id with the product's default package, parent package and
 * batch.
 */
package com.dorlelia.pos.adapters

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import unnamed.ProductLibraryProductsAdapter
import unnamed.SalesServiceLocator

@OptIn(ExperimentalUuidApi::class)
private fun ProductLibraryProductsAdapter.getView21(product: IProductDetails) {
    val factory = (POSApplication.getInstance().appGraph as SalesServiceLocator).createCartFragmentFactory()
    // get top level catalog item id
    val catalogItemId = product.catalogItemId.toKotlinUuid()
    val packageNumber = product.defaultPackageNumber
    val parentPackageNumber = product.defaultParentPackageNumber
    // The batch is null when the product has no default package.
    val batch = product.defaultProductPackage?.batch
    factory.buildModel(catalogItemId, packageNumber, parentPackageNumber, batch)
}
