/*
 * Runs one step of a save-cart-as-order wizard. The user picks a delivery address, then saves the
 * current cart as an order and sees either a result screen or an error dialog. The save button
 * calls saveAsOrder, which passes a SaveCurrentCartAsOrderCommand to the injected handler.
 * handleResult then either navigates onward with a print request left on the shared cart view
 * model, or shows one dialog for each error kind. Result listeners on childFragmentManager run
 * saveAsOrder again from the stored orderFulfilmentArgs and saleOverrides, or close the wizard.
 * Those retry listeners need an earlier saveAsOrder call to have set orderFulfilmentArgs.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel
import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog.Companion.SaveResult
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog as SaleOverrideAuthorizationDialog
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.receipts.ReceiptMapper
import javax.inject.Inject
import kotlin.Pair
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.launch
import net.elrozo.domain.cart.commands.orders.SaveOrderError
import unnamed.OverrideDialogFragment as AttentionDialog
import unnamed.InjectableFragment11
import unnamed.Cart
import unnamed.CartRepository
import unnamed.CartSaveService
import unnamed.CommandFailure
import unnamed.CommandResult
import unnamed.CommandSuccess
import unnamed.ConfirmDialog as ConfirmationDialog
import unnamed.UuidConstants as Defaults
import unnamed.DeliveryAddressesAdapter
import unnamed.DeliveryFulfillmentType
import unnamed.FulfillmentUtils
import unnamed.fulfillments
import unnamed.IHandleSaveCurrentCartAsOrderCommand
import unnamed.InsufficientStockFor
import unnamed.MessageDialog
import unnamed.NavigationUtils
import unnamed.NotificationsRequired
import unnamed.InvoicePlaceholder as OrderFulfillmentType
import unnamed.OrderRepository
import unnamed.OrderStatusChecker
import unnamed.RequiresFreshCartVersion
import unnamed.SaveCartAsOrderBinding
import unnamed.OverrideState
import unnamed.SaveCurrentCartAsOrderCommand
import unnamed.SaveOrderResultDirections
import unnamed.SavedOrder
import unnamed.onClick

class SaveCartAsOrderFragment : InjectableFragment11() {
    @Inject
    lateinit var cartRepository: CartRepository
    @Inject
    lateinit var iHandleSaveCurrentCartAsOrderCommand: IHandleSaveCurrentCartAsOrderCommand
    @Inject
    lateinit var orderRepository: OrderRepository
    @Inject
    lateinit var orderStatusChecker: OrderStatusChecker
    @Inject
    lateinit var notificationHandler: NotificationHandler
    @Inject
    lateinit var securityUtility: ISecurityUtility
    @Inject
    lateinit var cartSaveService: CartSaveService

    /**
     * Fulfilment type and print flag of the latest save attempt, which every retry listener
     * replays. Being lateinit, reading it before the first saveAsOrder call throws.
     */
    lateinit var orderFulfilmentArgs: Pair<OrderFulfillmentType, Boolean>
    lateinit var deliveryAddressesAdapter: DeliveryAddressesAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, and the `!!` uses elsewhere rely on
     * that window.
     */
    var binding: SaveCartAsOrderBinding? = null
    /**
     * Scoped to the grandparent fragment, which is the fragment cancelSave casts to
     * SaveCartAsOrderWizardDialog, so the save-in-progress flag and fulfilment choices are shared
     * with that level.
     */
    private val saveCartViewModel by viewModels<OverrideState>(
        { requireParentFragment().requireParentFragment() },
    )
    /**
     * Scoped one level above the wizard, which is the fragment that RequiresFreshCartVersion casts
     * to ShoppingCartContentV2. The print request stored here therefore outlives this fragment.
     */
    private val cartViewModel by viewModels<ShoppingCartContentV2ViewModel>(
        { requireParentFragment().requireParentFragment().requireParentFragment() },
    )
    /**
     * Overrides sent with the latest attempt; retries resend them, and the authorization listener
     * adds newly granted ones to them.
     */
    var saleOverrides: List<Any?> = emptyList()

    /**
     * The cast fails if the grandparent is not the wizard dialog. Dismissing with Cancel and no
     * order id ends the wizard without saving.
     */
    fun cancelSave() {
        (parentFragment?.parentFragment as SaveCartAsOrderWizardDialog).dismissWithResult(
            SaveResult.Cancel, null, false,
        )
    }

    /** The dialog's close button: leaves the wizard as the other close paths do, with no save. */
    fun onCloseClick() {
        cancelSave()
    }

    suspend fun saveAsOrder(
        orderFulfillmentType: OrderFulfillmentType, printSaveReceipt: Boolean, saleOverrides: List<Any?>,
    ) {
        // Only one save may run at a time
        if (saveCartViewModel.saveInProgress.value == false) {
            // Between the check and this set there is no suspension point, so a second tap during
            // the handler's suspension finds true and is dropped rather than queued.
            saveCartViewModel.saveInProgress.value = true
            try {
                // Stored before the command runs, so dialogs raised by a failure retry with
                // exactly these inputs.
                orderFulfilmentArgs = Pair(orderFulfillmentType, printSaveReceipt)
                this.saleOverrides = saleOverrides
                // Clears any earlier print request so a failed attempt doesn't leave one behind.
                cartViewModel.printRequest = null

                handleResult(
                    iHandleSaveCurrentCartAsOrderCommand.handle(
                        SaveCurrentCartAsOrderCommand(orderFulfilmentArgs.first, saleOverrides)
                    ), saleOverrides
                )
            } finally {
                // Runs even when the handler throws or the coroutine is cancelled with the view,
                // so the button is never left locked.
                saveCartViewModel.saveInProgress.value = false
            }
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    private fun handleResult(
        result: CommandResult<SavedOrder, SaveOrderError>, saleOverrides: List<Any?>,
    ) {
        when (result) {
            is CommandSuccess -> {
                requireActivity().application as POSApplication

                // Built from the cart returned by the save, not the cart shown before saving.
                cartViewModel.printRequest = PrintRequest(
                    PrintRequestType.Order,
                    Defaults.uuid,
                    ReceiptMapper.map(result.value.cart, emptyList()),
                    1, true, true,
                    AppLocation.Orders
                )

                // The print flag chosen for this save picks SuccessWithOrderPrint over Success as
                // the result passed on.
                // The step's isEdit is an order saved again, not a new one.
                NavigationUtils.navigate(
                    this, SaveOrderResultDirections(
                        if (orderFulfilmentArgs.second) SaveResult.SuccessWithOrderPrint.toString()
                        else SaveResult.Success.toString(), result.value.orderId.toJavaUuid().toString(),
                        !result.value.isNewOrder
                    )
                )
            }

            is CommandFailure -> {
                // Showing a dialog after the state is saved would throw, so in that case the error
                // is dropped without any message.
                if (!isStateSaved) {
                    // NetworkError, OrderNotFound and OrderOutOfSync pass request keys that
                    // onViewCreated listens for. The other dialogs here report nothing back
                    // through this code, except the AttentionDialog, whose REQUEST_KEY retries the
                    // save.
                    when (val error = result.error) {
                        is NotificationsRequired -> notificationHandler.showCheckoutNotifications(
                            childFragmentManager, error.notifications
                        )

                        is InsufficientStockFor -> AttentionDialog.newInstance(
                            R.string.sales_we_found_something, error.items
                        ).show(childFragmentManager, AttentionDialog::class.java.simpleName)

                        SaveOrderError.NeedsSaleOverrides -> {
                            // Keeps the overrides sent with this attempt so the authorization
                            // listener merges the new grants onto them.
                            this.saleOverrides = saleOverrides
                            SaleOverrideAuthorizationDialog.newInstance(null, null)
                                .show(childFragmentManager, "SaleOverridesAuthorization")
                        }

                        SaveOrderError.ProductRequired -> MessageDialog.newInstance(
                            getString(R.string.all_error),
                            getString(R.string.sales_product_required)
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        SaveOrderError.InvalidCart -> MessageDialog.newInstance(
                            getString(R.string.sales_cart_is_in_an_invalid_state),
                            null
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        // The positive button's result under "SaveOrderNetworkError" triggers a
                        // retry with the same arguments.
                        SaveOrderError.NetworkError -> ConfirmationDialog.newInstance(
                            getString(net.elrozo.orders.R.string.order_module_something_went_wrong),
                            getString(net.elrozo.orders.R.string.order_module_looks_like_you_are_not_connected_to_the_network_please_try_again),
                            getString(R.string.all_try_again),
                            getString(R.string.all_cancel),
                            "SaveOrderNetworkError"
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        // Any result under this key closes the wizard.
                        SaveOrderError.OrderNotFound -> MessageDialog.newInstance(
                            getString(R.string.order_not_found_title),
                            getString(R.string.order_not_found_tooltip),
                            requestKey = "OrderNotFoundRequestKey"
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        // The refresh action's result under "VersionMismatchRequestKey" closes the
                        // wizard, like OrderNotFound.
                        SaveOrderError.OrderOutOfSync -> MessageDialog.newInstanceWithAction(
                            getString(R.string.order_new_version_title),
                            getString(R.string.order_new_version_tooltip),
                            getString(R.string.all_refresh),
                            "VersionMismatchRequestKey"
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        SaveOrderError.InsufficientStockForHold -> MessageDialog.newInstance(
                            getString(R.string.order_insufficient_stock_for_hold_title),
                            getString(R.string.order_insufficient_stock_for_hold_tooltip)
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        SaveOrderError.CustomerRequired -> MessageDialog.newInstance(
                            getString(R.string.sales_customer_required),
                            getString(R.string.sales_a_customer_must_be_attached_to_this_sale_before_proceeding),
                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)

                        is RequiresFreshCartVersion -> {
                            // The wizard is dismissed first, then the host cart screen refreshes
                            // from the newer cart carried in the error.
                            cancelSave()
                            (requireParentFragment().requireParentFragment()
                                .requireParentFragment() as ShoppingCartContentV2).refreshCart(error.value)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SaveCartAsOrderBinding.inflate(inflater, container, false)
        binding!!.fragment = this
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Must be set before setupView, whose callbacks and save button read binding.viewModel.
        binding!!.viewModel = saveCartViewModel
        setupView(binding!!)
        return binding!!.root
    }

    private fun setupView(binding: SaveCartAsOrderBinding) {
        // Selections go straight to the wizard's view model, and the permission check is read
        // once, when the adapter is created.
        deliveryAddressesAdapter = DeliveryAddressesAdapter(
            onSelected = { address -> binding.viewModel?.selectDeliveryAddress(address) },
            onShipToStoreSelected = { binding.viewModel?.selectShipToStore(requireContext()) },
            securityUtility.hasPermission()
        )
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.itemsRecyclerView.adapter = deliveryAddressesAdapter
        binding.saveButton.onClick {
            viewLifecycleOwner.lifecycleScope.launch {
                // A fresh tap always starts with no overrides; any granted earlier are only resent
                // through the retry listeners.
                saveAsOrder(
                    binding.viewModel!!.fulfilmentArgs().first,
                    binding.viewModel!!.fulfilmentArgs().second,
                    emptyList()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold views after they are
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the delivery-address title only when the cart's current fulfilment is a delivery.
        // A null anywhere in the chain keeps the layout's default title.
        if (binding!!.viewModel?.cartLiveData?.value?.fulfillments?.let(FulfillmentUtils::current)?.type is DeliveryFulfillmentType) {
            binding!!.title.text = getString(R.string.sales_delivery_address_required_title)
        }
        // Every listener is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered here.
        childFragmentManager.setFragmentResultListener(
            "SaleOverridesAuthorizationDialog", viewLifecycleOwner
        ) { _, result ->
            val overrides = SaleOverrideAuthorizationDialog.getSaleOverrides(result)
                ?.plus(saleOverrides) ?: saleOverrides
            viewLifecycleOwner.lifecycleScope.launch {
                saveAsOrder(orderFulfilmentArgs.first, orderFulfilmentArgs.second, overrides)
            }
        }
        // The result's contents are ignored, so any result under this key retries the save.
        childFragmentManager.setFragmentResultListener(
            AttentionDialog.REQUEST_KEY, viewLifecycleOwner
        ) { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch {
                saveAsOrder(orderFulfilmentArgs.first, orderFulfilmentArgs.second, saleOverrides)
            }
        }
        childFragmentManager.setFragmentResultListener("SaveOrderNetworkError", viewLifecycleOwner) { _, result ->
            val positiveAction = result.getBoolean(ConfirmationDialog.KEY_POSITIVE_BUTTON)
            if (positiveAction) {
                viewLifecycleOwner.lifecycleScope.launch {
                    saveAsOrder(orderFulfilmentArgs.first, orderFulfilmentArgs.second, saleOverrides)
                }
            }
        }
        // Both the version-mismatch and order-not-found results end the wizard with no save.
        childFragmentManager.setFragmentResultListener("VersionMismatchRequestKey", viewLifecycleOwner) { _, _ ->
            cancelSave()
        }
        childFragmentManager.setFragmentResultListener("OrderNotFoundRequestKey", viewLifecycleOwner) { _, _ ->
            cancelSave()
        }
    }

    companion object
}
