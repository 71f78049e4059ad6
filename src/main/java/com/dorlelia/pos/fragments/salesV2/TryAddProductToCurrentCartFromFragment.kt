package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartAddProductDetailsDialog
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CartSource
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import unnamed.ItemState
import unnamed.OverridableMultiLineNotificationDialog
import unnamed.OverrideAnalytics
import unnamed.PackageKey
import unnamed.ProductFull
import unnamed.PromotionsRegistry
import unnamed.PromotionsSource
import unnamed.StoreContext
import unnamed.findCartHeldQuantities
import unnamed.findFallbackHeldQuantities

@OptIn(ExperimentalUuidApi::class)
class TryAddProductToCurrentCartFromFragment(
    private val cartLookup: DiscountReasonCodesCache,
    private val heldQuantityLookup: StoreContext,
    private val cartManager: PromotionsRegistry,
    private val validationStore: PromotionsSource,
    private val productStore: CartSource,
) {
    private suspend fun addProductMoreDetailsRequired(
        productFull: ProductFull,
        defaultPackage: String?,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Both lookups run on the IO dispatcher, off the main thread.
        val reasonCodes = withContext(Dispatchers.IO) {
            cartLookup.getReasonCodes()
        }
        val heldQuantities = withContext(Dispatchers.IO) {
            val metaData = productStore.cartFlow().first().metaData
            // Fall back to the second source of held quantities when the first has none
            metaData.findCartHeldQuantities()?.quantities
                ?: metaData.findFallbackHeldQuantities()?.quantities
                ?: emptyMap()
        }
        withContext(Dispatchers.Main) {
            // Showing a dialog after the state is saved throws IllegalStateException, so this
            // waits until the owner is resumed and suspends until then.
            lifecycleOwner.whenResumed {
                // Only one details dialog is kept: any existing one under this tag is removed
                // before the new one is shown.
                val dialog = fragmentManager.findFragmentByTag(CartAddProductDetailsDialog::class.java.simpleName)
                if (dialog != null) {
                    // Flush queued fragment transactions first, so the synchronous dismissNow does
                    // not run ahead of an add or remove still waiting to commit.
                    fragmentManager.executePendingTransactions()
                    (dialog as CartAddProductDetailsDialog).dismissNow()
                }

                CartAddProductDetailsDialog(
                    product = productFull,
                    reasonCodes = reasonCodes,
                    displayCode = defaultPackage,
                    attributes = null,
                    heldQuantityLookup = heldQuantityLookup,
                    cartManager = cartManager,
                    validationStore = validationStore,
                    quantityHeld = heldQuantities,
                ).show(fragmentManager, CartAddProductDetailsDialog::class.java.simpleName)
            }
        }
    }

    private suspend fun showOverridableValidations(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        overrides: List<ItemState>,
        catalogId: Uuid,
        defaultPackage: String?,
        defaultParentPackage: PackageKey?,
        defaultBatch: String?,
    ) {
        withContext(Dispatchers.Main) {
            // Register before showing the dialog so its result is not missed. The listener is
            // bound to lifecycleOwner, and a later call with the same key replaces it.
            fragmentManager.setFragmentResultListener(
                OverridableMultiLineNotificationDialog.requestKey,
                lifecycleOwner,
            ) { _, bundle ->
                val updatedValidations: List<ItemState>? =
                    bundle.getSerializable(OverridableMultiLineNotificationDialog.resultKey) as List<ItemState>?
                OverrideAnalytics.logOverrides(updatedValidations)
                // A null result means no validation list came back, so nothing is retried.
                updatedValidations?.run {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        // Retry the add with the returned validations as the last argument.
                        tryAddProductToCurrentCartFromFragment(
                            catalogId,
                            defaultPackage,
                            defaultParentPackage,
                            defaultBatch,
                            fragmentManager,
                            lifecycleOwner,
                            this@run,
                        )
                    }
                }
            }
            OverridableMultiLineNotificationDialog.newInstance(R.string.sales_we_found_something, overrides)
                .show(fragmentManager, "OverridableMultiLineNotificationDialog")
        }
    }
}
