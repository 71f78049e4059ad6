/*
 * Looks up the product at the given list position by its catalog item id and copies that list
 * entry's availability for all locations onto the details. It then opens the detail screen through
 * the console. A POSException from either step shows an error message.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import unnamed.MessageDisplay.displayErrorText
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

@OptIn(ExperimentalUuidApi::class)
class ProductDetailOpener(private val content: InventoryContent, private val position: Int) {

    suspend operator fun invoke() {
        val productDetails: IProductDetails? = try {
            content.productLibraryModel!!.getProductByCatalogItemId(content._products!![position].catalogItemId!!.toKotlinUuid()) as IProductDetails?
        } catch (ex: POSException) {
            displayErrorText(ex.message, content.current, null)
            // Returning here means no detail screen opens when the lookup fails.
            return
        }

        try {
            productDetails!!.setAvailabilityForAllLocations(content._products!![position].availabilityForAllLocations)
            content.getConsole()!!.launchProductDetail(productDetails)
        } catch (ex: POSException) {
            displayErrorText(ex.message, content.current, null)
        }
    }
}
