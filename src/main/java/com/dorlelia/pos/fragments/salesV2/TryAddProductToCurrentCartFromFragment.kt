/*
 * Adds a product to the current cart through AddLineItemHandler and turns each failure into UI on
 * the given FragmentManager. The public method builds one AddLineItemRequest and branches on the
 * handler's result. Success ends silently and most errors show a single error dialog. A
 * details-required error loads reason codes and held quantities off the main thread and opens
 * CartAddProductDetailsDialog. Overridable validations open a notification dialog whose result
 * re-runs the whole add with the returned validations. The remaining constructor dependencies are
 * only passed through to the details dialog.
 */
package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartAddProductDetailsDialog
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AddLineItemHandler
import unnamed.AddLineItemRequest
import unnamed.AdditionalDetailsRequired
import unnamed.CacheValue
import unnamed.InsufficientAvailability as NotEnoughInStock
import unnamed.OverridableValidations
import unnamed.SingleErrorDialog
import unnamed.getString
import unnamed.keyFor
import unnamed.CartSource
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import unnamed.ItemState
import unnamed.OverridableMultiLineNotificationDialog
import unnamed.OverrideAnalytics
import unnamed.ProductFull
import unnamed.AutoSizeHelper as PromotionsRegistry
import unnamed.PromotionsSource
import unnamed.StoreContext
import unnamed.findCartHeldQuantities
import unnamed.findFallbackHeldQuantities

/**
 * Holds no mutable state, so each call depends only on its arguments and the injected
 * dependencies, and the override retry can reuse this same instance.
 */
@OptIn(ExperimentalUuidApi::class)
class TryAddProductToCurrentCartFromFragment(
    private val addLineItemHandler: AddLineItemHandler,
    private val cartLookup: DiscountReasonCodesCache,
    private val heldQuantityLookup: StoreContext,
    private val cartManager: PromotionsRegistry,
    private val validationStore: PromotionsSource,
    private val productStore: CartSource,
) {
    /**
     * Returns once the matching dialog is shown. On the details path it may suspend until the
     * owner is resumed, and on the override path the retry runs later in a separate coroutine.
     */
    suspend fun tryAddProductToCurrentCartFromFragment(
        productId: Uuid,
        packageNumber: String?,
        parentCache: CacheValue?,
        batch: String?,
        caller: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        promotions: List<ItemState>,
    ) {

        // Arguments map one to one into the request: packageNumber becomes parentKey, parentCache
        // productKey, batch manualPriceCents and promotions details. On a retry, details carries
        // the validations returned by the override dialog.
        val addRequest = AddLineItemRequest(
            lookupKey = productId,
            parentKey = packageNumber,
            productKey = parentCache,
            manualPriceCents = batch,
            details = promotions
        )

        // Only Failure leads to UI, and each branch below shows at most one dialog, chosen by the
        // error's type or singleton instance.
        when (val result = addLineItemHandler.handle(addRequest)) {
            is Success -> return

            is Failure -> when (val error = result.error) {

                is AdditionalDetailsRequired -> {
                    // The default package is resolved on the product from the request's parentKey.
                    // It is null when no packageNumber was given or when keyFor finds no match.
                    addProductMoreDetailsRequired(
                        error.productFull,
                        addRequest.parentKey?.let { error.productFull.keyFor(it)?.value },
                        caller,
                        lifecycleOwner
                    )
                }

                AddLineItemError.Duplicate.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.Unable_to_sell_product.getString(),
                        R.string.product_this_product_needs_a_price_before_it_can_be_sold_the_price_can_be_added_in_hub.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                is NotEnoughInStock ->
                    SingleErrorDialog.newInstance(
                        R.string.not_enough_in_stock.getString(),
                        null
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Expired.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.cart_max_line_validation_title.getString(50),
                        R.string.cart_max_line_validation_msg.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Closed.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.sales_price_is_lower_than_included_taxes.getString(),
                        R.string.sales_please_set_higher_price_in_hub_or_reduce_the_discount.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Full.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.sales_cart_is_in_an_invalid_state.getString(),
                        null
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Invalid.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.Unable_to_sell_product.getString(),
                        R.string.sales_the_purchase_limit_template_schema_is_not_valid.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                is OverridableValidations -> {
                    // All original inputs are passed along so the retry can rebuild an identical
                    // request with only the details replaced.
                    showOverridableValidations(
                        caller,
                        lifecycleOwner,
                        error.validations,
                        productId,
                        packageNumber,
                        parentCache,
                        batch
                    )
                }
                AddLineItemError.Restricted.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.sales_recreational_only_product.getString(),
                        R.string.sales_recreational_products_cannot_be_sold_to_medical_customers.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)

                // Unlike the other branches this uses MessageBoxFragmentBase, and the message text
                // itself serves as the fragment tag.
                AddLineItemError.Suspended.INSTANCE -> {
                    val message = R.string.This_product_requires_a_Package_to_be_sold_but_there_are_no_Packages_available_at_this_time.getString()
                    MessageBoxFragmentBase.newInstance(
                        R.string.No_package_available,
                        message,
                        R.string.all_ok,
                        -1
                    ).show(caller, message)
                }

                AddLineItemError.Withdrawn.INSTANCE ->
                    SingleErrorDialog.newInstance(
                        R.string.sales_medical_only_product.getString(),
                        R.string.sales_medical_products_cannot_be_sold_to_recreational_customers.getString()
                    ).show(caller, SingleErrorDialog::class.java.simpleName)
            }
        }
    }

    private suspend fun addProductMoreDetailsRequired(
        productFull: ProductFull,
        defaultPackage: String?,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Reason codes and held quantities are both loaded on the IO dispatcher before any UI
        // work, so the dialog is built with complete data.
        val reasonCodes = withContext(Dispatchers.IO) {
            cartLookup.getReasonCodes()
        }
        val heldQuantities = withContext(Dispatchers.IO) {
            // Only the first emission of cartFlow is read, so later cart changes do not update the
            // held quantities given to this dialog.
            val metaData = productStore.cartFlow().first().metaData
            // Fall back to the second source of held quantities when the first has none
            metaData.findCartHeldQuantities()?.quantities
                ?: metaData.findFallbackHeldQuantities()?.quantities
                ?: emptyMap()
        }
        // The UI work moves to the main thread and runs inside whenResumed, which suspends until
        // the owner is resumed, so the fragment transaction is not made while the owner is paused
        // or stopped.
        withContext(Dispatchers.Main) {
            lifecycleOwner.whenResumed {
                // A dialog left from an earlier attempt is found by the shared class-name tag.
                // Pending transactions run first so a dialog still being added is attached before
                // dismissNow removes it synchronously, leaving one instance after the show below.
                val dialog = fragmentManager.findFragmentByTag(CartAddProductDetailsDialog::class.java.simpleName)
                if (dialog != null) {
                    fragmentManager.executePendingTransactions()
                    (dialog as CartAddProductDetailsDialog).dismissNow()
                }

                CartAddProductDetailsDialog(
                    productFull,
                    reasonCodes,
                    defaultPackage,
                    null,
                    heldQuantityLookup,
                    cartManager,
                    validationStore,
                    heldQuantities,
                ).show(fragmentManager, CartAddProductDetailsDialog::class.java.simpleName)
            }
        }
    }

    /**
     * The result listener is registered before the dialog is shown, so the result cannot arrive
     * unheard. It is bound to lifecycleOwner, and registering again under the same request key
     * replaces the earlier listener rather than adding a second one.
     */
    private suspend fun showOverridableValidations(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        overrides: List<ItemState>,
        catalogId: Uuid,
        defaultPackage: String?,
        defaultParentPackage: CacheValue?,
        defaultBatch: String?,
    ) {
        withContext(Dispatchers.Main) {
            fragmentManager.setFragmentResultListener(
                OverridableMultiLineNotificationDialog.requestKey,
                lifecycleOwner,
            ) { _, bundle ->
                val updatedValidations: List<ItemState>? =
                    bundle.getSerializable(OverridableMultiLineNotificationDialog.resultKey) as List<ItemState>?
                OverrideAnalytics.logOverrides(updatedValidations)
                // Overrides are logged even when the result is null, but only a non-null list
                // triggers a retry. The retry is a full new call of the public method, so it can
                // end in success, any error dialog, or another override round.
                updatedValidations?.run {
                    // The retry runs in the owner's lifecycleScope, so it is cancelled if the
                    // owner is destroyed before it finishes.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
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
            // The dialog receives the validations from the error, and its result Bundle under
            // resultKey is what the listener above reads back.
            OverridableMultiLineNotificationDialog.newInstance(R.string.sales_we_found_something, overrides)
                .show(fragmentManager, "OverridableMultiLineNotificationDialog")
        }
    }
}
