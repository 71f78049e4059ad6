/*
 * Refreshes one listed product's availability and price: it finds the first entry in the
 * callback's products with the given catalog item ID, copies both values from the product library
 * model's entry for that ID, then calls refreshUI on the ExecutorHolder2 dispatcher.
 */
package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.withContext
import unnamed.ProductListContent as AvailabilityCallback
import unnamed.ExecutorHolder2
import unnamed.SalesServiceLocator

@OptIn(ExperimentalUuidApi::class)
suspend fun updateViewModelAvailabilityAndPrice(callback: AvailabilityCallback, catalogItemId: UUID) {
    try {
        // update the availability and price
        val productVM: IProductDetails? = callback.products.firstOrNull() { it.catalogItemId == catalogItemId }
        // When no listed product matches, nothing is copied, but the UI is still refreshed.
        productVM?.let {
            val productLibrary = (POSApplication.getInstance().appGraph as SalesServiceLocator).productLibraryModelProvider.get() as IProductLibraryModel
            val availabilityModel =
                productLibrary.getProductByCatalogItemId(catalogItemId.toKotlinUuid()) as IProductDetails?
            it.productAvailability = availabilityModel?.productAvailability
            it.priceDetailsModel = availabilityModel?.priceDetailsModel
        }
        // update the UI
        withContext(ExecutorHolder2.dispatcher) {
            callback.refreshUI()
        }
    } catch (ias: Exception) {
        // don't raise the error.
    }

}
