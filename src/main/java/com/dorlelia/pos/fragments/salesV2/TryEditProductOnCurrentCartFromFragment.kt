package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CartLineItem
import unnamed.CartStore
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HeldQuantityLookup
import unnamed.ProductFull
import unnamed.ProductFullRepository
import unnamed.ProductHoldApi
import unnamed.ProductStore
import unnamed.StoreContext
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Loads the full product for a cart line and opens the line editor with quantities held at other
 * stores.
 */
internal class TryEditProductOnCurrentCartFromFragment(
    private val productRepository: ProductFullRepository,
    private val cartStore: CartStore,
    val productStore: ProductStore,
    val heldQuantityLookup: HeldQuantityLookup,
    private val productHoldApi: ProductHoldApi,
    private val storeContext: StoreContext,
) {
    suspend fun tryEditProductOnCurrentCartFromFragment(
        lineItem: CartLineItem,
        manager: FragmentManager
    ) {

        when (val result = productRepository.getProductFull(lineItem.ProductKey)) {
            // A missing or failed product load returns without showing anything, so the editor
            // does not open.
            null, is Failure -> return
            is Success -> editLine(lineItem, result.value, manager)
        }
    }

    suspend fun editLine(
        lineItem: CartLineItem,
        product: ProductFull,
        manager: FragmentManager
    ) {

        val heldQuantities = withContext(Dispatchers.IO) {
            val lineItemsHeldAtOtherStores = cartStore.productListAtOtherStoresWithInventoryOnHold(storeContext)
            // Same map as when adding: productId to current held quantity, with the last pair
            // winning on a repeated productId.
            productHoldApi.heldQuantity(
                lineItemsHeldAtOtherStores
            ).map { it.productId to it.quantityHeld.current }.toMap()
        }

        // editLineItem takes a FragmentManager, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            cartStore.editLineItem(
                manager,
                productStore,
                product,
                lineItem,
                heldQuantities
            )
        }
    }
}
