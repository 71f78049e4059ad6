package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditProductDetailsDialog
import unnamed.CatalogProductId
import unnamed.LineItem3
import unnamed.ProductFull
import unnamed.ProductUuidKey

/**
 * Fetches the reason codes first, then shows the edit dialog for the existing line under the tag
 * "CartEditProductDetailsDialog".
 */
internal suspend fun TryEditProductOnCurrentCartFromFragment.`showEditProductDialog`(
    lineItem: LineItem3,
    productFull: ProductFull,
    heldQuantities: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>,
    fragmentManager: FragmentManager
) {
    val reasonCodes = cartLookup.`getReasonCodes`()

    CartEditProductDetailsDialog(
        productFull,
        reasonCodes,
        null,
        lineItem,
        heldQuantityLookup,
        cartManager,
        validationStore,
        heldQuantities
    ).show(fragmentManager, "CartEditProductDetailsDialog")
}
