package com.dorlelia.pos.fragments.salesV2

import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError
import unnamed.AddLineItemHandler
import unnamed.AddLineItemRequest
import unnamed.AdditionalDetailsRequired
import unnamed.CartHost
import unnamed.CartStore
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HeldQuantityLookup
import unnamed.NotEnoughInStock
import unnamed.OverridableValidation
import unnamed.OverridableValidations
import unnamed.ProductFull
import unnamed.ProductHoldApi
import unnamed.ProductKey
import unnamed.ProductStore
import unnamed.SingleErrorDialog
import unnamed.StoreContext
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.getString
import unnamed.keyFor

/**
 * Sends an add-line-item request and turns each failure into a dialog or a follow-up flow. A
 * success shows nothing.
 */
internal class TryAddProductToCurrentCartFromFragment(
    private val addLineItemHandler: AddLineItemHandler,
    private val cartStore: CartStore,
    private val productStore: ProductStore,
    private val heldQuantityLookup: HeldQuantityLookup,
    private val productHoldApi: ProductHoldApi,
    private val storeContext: StoreContext,
) {
    /**
     * details is forwarded unchanged into the request, so a retry after the user overrides
     * validations carries those overrides.
     */
    suspend fun tryAddProductToCurrentCartFromFragment(
        lookupKey: Uuid,
        parentKey: String?,
        productKey: ProductKey?,
        manualPriceCents: String?,
        manager: FragmentManager,
        lifecycleOwner: CartHost,
        details: List<OverridableValidation>,
    ) {

        val addRequest = AddLineItemRequest(
            lookupKey = lookupKey,
            parentKey = parentKey,
            productKey = productKey,
            manualPriceCents = manualPriceCents,
            details = details
        )

        // Only Success returns without any UI. Each SingleErrorDialog below is tagged with its
        // class simple name.
        when (val result = addLineItemHandler.handle(addRequest)) {
            is Success -> return

            is Failure -> when (val error = result.error) {

                is AdditionalDetailsRequired -> {
                    // The parent key is mapped through the product's keyFor. If there is no parent
                    // key, or keyFor yields null, null is passed as lookupKey.
                    addProductMoreDetailsRequired(
                        error.productFull,
                        addRequest.parentKey?.let { error.productFull.keyFor(it)?.value },
                        manager,
                        lifecycleOwner
                    )
                }

                AddLineItemError.Duplicate ->
                    SingleErrorDialog.newInstance(
                        title = R.string.Unable_to_sell_product.getString(),
                        text = R.string.product_this_product_needs_a_price_before_it_can_be_sold_the_price_can_be_added_in_hub.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                is NotEnoughInStock ->
                    SingleErrorDialog.newInstance(
                        title = R.string.not_enough_in_stock.getString(),
                        text = null
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Expired ->
                    SingleErrorDialog.newInstance(
                        title = R.string.cart_max_line_validation_title.getString(50),
                        text = R.string.cart_max_line_validation_msg.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Closed ->
                    SingleErrorDialog.newInstance(
                        title = R.string.sales_price_is_lower_than_included_taxes.getString(),
                        text = R.string.sales_please_set_higher_price_in_hub_or_reduce_the_discount.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Full ->
                    SingleErrorDialog.newInstance(
                        title = R.string.sales_cart_is_in_an_invalid_state.getString(),
                        text = null
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Invalid ->
                    SingleErrorDialog.newInstance(
                        title = R.string.Unable_to_sell_product.getString(),
                        text = R.string.sales_the_purchase_limit_template_schema_is_not_valid.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                is OverridableValidations -> {
                    // The original arguments are passed along so the retry rebuilds the same
                    // request with only details replaced.
                    showOverridableValidations(
                        manager,
                        lifecycleOwner,
                        error.validations,
                        lookupKey,
                        parentKey,
                        productKey,
                        manualPriceCents
                    )
                }
                AddLineItemError.Restricted ->
                    SingleErrorDialog.newInstance(
                        title = R.string.sales_recreational_only_product.getString(),
                        text = R.string.sales_recreational_products_cannot_be_sold_to_medical_customers.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)

                AddLineItemError.Suspended -> {
                    val message = R.string.This_product_requires_a_Package_to_be_sold_but_there_are_no_Packages_available_at_this_time.getString()
                    // This dialog is tagged with the message text rather than the class name, so
                    // any lookup by tag must use the localized message.
                    MessageBoxFragmentBase.newInstance(
                        R.string.No_package_available,
                        message,
                        R.string.all_ok,
                        -1
                    ).show(manager, message)
                }

                AddLineItemError.Withdrawn ->
                    SingleErrorDialog.newInstance(
                        title = R.string.sales_medical_only_product.getString(),
                        text = R.string.sales_medical_products_cannot_be_sold_to_recreational_customers.getString()
                    ).show(manager, SingleErrorDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Loads reason codes and held quantities off the main thread, then opens the add-product UI on
     * the main thread.
     */
    suspend fun addProductMoreDetailsRequired(
        productFull: ProductFull,
        lookupKey: String?,
        manager: FragmentManager,
        lifecycleOwner: CartHost,
    ) {

        // The two IO blocks run one after the other. The UI opens only after both complete, and an
        // exception from either keeps it from opening.
        val reasonCodes = withContext(Dispatchers.IO) {
            productStore.fetchReasonCodes()
        }

        val heldQuantities = withContext(Dispatchers.IO) {
            val lineItemsHeldAtOtherStores = cartStore.productListAtOtherStoresWithInventoryOnHold(storeContext)
            // Builds a map of productId to current held quantity. If a productId repeats, toMap
            // keeps the last pair, so (A,2),(A,5) gives A=5.
            productHoldApi.heldQuantity(
                lineItemsHeldAtOtherStores
            ).map { it.productId to it.quantityHeld.current }.toMap()
        }

        // FragmentManager transactions must run on the main thread, hence the switch back.
        withContext(Dispatchers.Main) {
            lifecycleOwner.showAddProduct(
                manager,
                cartStore,
                productStore,
                productFull,
                reasonCodes,
                lookupKey,
                heldQuantities
            )
        }
    }

    /**
     * Each override round calls the add again, which may show validations again if the handler
     * still reports them.
     */
    private suspend fun showOverridableValidations(
        manager: FragmentManager,
        lifecycleOwner: CartHost,
        validations: List<OverridableValidation>,
        lookupKey: Uuid,
        parentKey: String?,
        productKey: ProductKey?,
        manualPriceCents: String?,
    ) {
        withContext(Dispatchers.Main) {
            // Once the user overrides the validations, the add is retried with the overridden ones.
            lifecycleOwner.showOverridableValidations(manager, validations) { overrides ->
                tryAddProductToCurrentCartFromFragment(
                    lookupKey,
                    parentKey,
                    productKey,
                    manualPriceCents,
                    manager,
                    lifecycleOwner,
                    overrides
                )
            }
        }
    }
}
