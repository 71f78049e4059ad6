/*
 * Opens the product-details edit dialog for one line already in the current cart. The line's uuid
 * is used to fetch the full product, and a null or Failure result ends the call with no dialog and
 * no error shown. On success, held quantities are read from the cart's metadata on the IO
 * dispatcher. Reason codes are then fetched and the dialog is shown on the Main dispatcher,
 * because fragment transactions run on the main thread.
 */
package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RecordBase as CartLineItem
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CartSource
import unnamed.ProductFull
import unnamed.DialogConfig as ProductFullRepository
import unnamed.PromotionsRegistry
import unnamed.PromotionsSource
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditProductDetailsDialog
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.flow.first
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.CatalogProductId
import unnamed.ProductUuidKey
import unnamed.StoreContext
import unnamed.findHeldQuantities
import unnamed.findHeldQuantitiesSnapshot
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
internal class TryEditProductOnCurrentCartFromFragment(
    private val productDetailsCache: ProductFullRepository,
    private val discountReasonCodesCache: DiscountReasonCodesCache,
    private val cartDAO: CartSource,
    private val promotionsRegistry: PromotionsRegistry,
    private val promotionsSource: PromotionsSource,
    private val loyaltyDataSource: StoreContext,
) {
    // The names the class's steps use for what the cart screen hands in (as the add flow,
    // TryAddProductToCurrentCartFromFragment, names them).
    private val productRepository get() = productDetailsCache
    val cartLookup get() = discountReasonCodesCache
    val productStore get() = cartDAO
    val cartManager get() = promotionsRegistry
    val validationStore get() = promotionsSource
    val heldQuantityLookup get() = loyaltyDataSource

    suspend fun tryEditProductOnCurrentCartFromFragment(
        lineItem: CartLineItem,
        manager: FragmentManager
    ) {

        // A null result is handled the same as a Failure, so a product missing from the cache
        // quietly ends the edit.
        when (val result = productRepository.getProductFull(lineItem.ProductKey)) {
            null, is Failure -> return
            is Success -> editLine(lineItem, result.value, manager)
        }
    }

    suspend fun editLine(
        lineItem: CartLineItem,
        product: ProductFull,
        manager: FragmentManager
    ) {

        // The cart flow is read off the main thread, and the finished map is handed to the Main
        // block, so the dialog is built with data already loaded.
        val heldQuantities = withContext(Dispatchers.IO) {
            heldQuantities()
        }

        withContext(Dispatchers.Main) {
            showEditProductDialog(
                lineItem,
                product,
                heldQuantities,
                manager
            )
        }
    }

/**
 * Reads the held quantities from the current cart's metadata, falling back to the
 * snapshot entry and then to an empty map.
 */
suspend fun `heldQuantities`(): Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal> {
    val store = this.productStore
    // Only the flow's first emission is taken, so the map reflects the cart at call time and does
    // not update while the dialog is open.
    val cart = store.`flow`().first()
    val metadata = cart.`metaData`
    val held = findHeldQuantities(metadata)
    // The live entry is used only when both the entry and its map are non-null; an entry whose map
    // is null still falls through to the snapshot.
    if (held != null) {
        val result1 = held.heldQuantities
        if (result1 != null) {
            return result1
        }
    }
    val snapshot = findHeldQuantitiesSnapshot(metadata)
    // With neither a held entry nor a snapshot in the metadata, the dialog receives an empty map.
    return snapshot?.quantities ?: mapOf()
}

suspend fun `showEditProductDialog`(
    lineItem: CartLineItem,
    productFull: ProductFull,
    heldQuantities: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>,
    fragmentManager: FragmentManager
) {
    // Runs inside the Main context that editLine switches to, after the held quantities have been
    // read.
    val reasonCodes = cartLookup.`getReasonCodes`()

    // The tag lets the fragment manager find this dialog later with findFragmentByTag.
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
}

/** The product a cart line sells (the id the product cache looks it up by). */
private val CartLineItem.ProductKey: Uuid get() = uuid
