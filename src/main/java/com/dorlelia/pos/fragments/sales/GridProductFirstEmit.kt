package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.GridProduct
import unnamed.PromotionLine

private fun ProductLibraryContent.emitFirstGridProduct(
    productDetails: IProductDetails,
    promos: List<PromotionLine>,
    firstProductEmitted: Ref.BooleanRef,
    firstProductFlow: MutableStateFlow<GridProduct?>
): GridProduct {
    val gridProduct = mapIProductDetailsToGridProduct(productDetails, promos)

    // The first product that we emit is the one
    // that we will be looking for when adding to cart
    // if the search is triggered by a barcode scan
    if (!firstProductEmitted.element) {
        // The shared flag keeps the flow on the first product only, so later products are still
        // mapped and returned but never published.
        firstProductEmitted.element = true
        firstProductFlow.value = gridProduct
    }

    return gridProduct
}
