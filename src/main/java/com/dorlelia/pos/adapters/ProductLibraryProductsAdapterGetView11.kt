package com.dorlelia.pos.adapters

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ProductLibraryProductsAdapter
import unnamed.SalesServiceLocator
import unnamed.StringUtils

// Looks up the full product by its catalog item id and shows it on the main thread, or shows the error if the lookup fails.
@OptIn(ExperimentalUuidApi::class)
private suspend fun ProductLibraryProductsAdapter.getView11(product: IProductDetails) {
    try {
        // A failed cast here throws outside the POSException handler below.
        val model = (POSApplication.getInstance().appGraph as SalesServiceLocator).productLibraryModel.get() as IProductLibraryModel
        val catalogItemId = product.catalogItemId.toKotlinUuid()
        // A null result becomes a POSException so it shares the error path with lookup failures.
        val productDetails = model.getProductByCatalogItemId(catalogItemId)
            ?: throw POSException(StringUtils.getString(R.string.all_product_not_found))

        // keep the availability of the listed product
        productDetails.availabilityForAllLocations = product.availabilityForAllLocations

        // UI work must run on the main thread, not the lookup's context.
        withContext(Dispatchers.Main) { dispatchProductDetails(productDetails) }
    } catch (ex: POSException) {
        // Only POSException is shown to the user; other exceptions propagate to the caller.
        withContext(Dispatchers.Main) { dispatchProductError(ex) }
    }
}
