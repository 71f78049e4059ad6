/*
 * Opens the product details dialog for one catalog item with the library's current customer, shown
 * under the tag "ProductDetails".
 */
package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.fragments.content.ProductDetailsContent
import kotlin.uuid.Uuid

class OpenProductDetailsBlock(
    private val catalogId: Uuid,
    private val content: ProductLibraryContent
) {
    suspend fun run() {
        ProductDetailsContent.newInstance(catalogId, content.currentCustomer)
            .show(content.childFragmentManager, "ProductDetails")
    }
}
