/*
 * Runs the orders console: it shows an order list or one order's details, loads the chosen order
 * from the mobile orders service and acts on it by tendering, editing, completing, deleting,
 * printing or changing its fulfillment status. The fragment keeps no state of its own; the route,
 * the loaded order, the flags and the scanned barcode live in the view model's LiveData, which the
 * Compose entry point observes and writes back through callbacks. Actions that change an order
 * first check the server's version against the loaded one, and the error dialogs they raise send
 * back result keys that addListeners turns into a reload or a return to the list. A true isLoading
 * acts as the idle gate: each action runs only while it is true, sets it false while working and
 * restores it in a finally block.
 */
@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.consoles.orders

import unnamed.ExecutorHolder2
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.lifecycle.withStarted
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.content.PrintLabelDataMapper
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler
import com.dorlelia.pos.salesv2.carts.checkout.TransitionToCheckoutErrorHandler
import unnamed.BarcodeController
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGeneratorKt
import com.dorlelia.pos.utilities.receipts.OrderReceiptGenerator2.mapToOrderReceiptData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.checkout.ResetCurrentCartFromPaidOrderHandler
import net.elrozo.domain.cart.commands.orders.UpdateFulfillmentStatusError
import net.elrozo.domain.cart.pipelines.getCatalogDetails
import net.elrozo.domain.cart.pipelines.toPurchaseLimitItem
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.invoice.commands.orders.OrderResult
import net.elrozo.orders.OrderId
import net.elrozo.orders.OrderRoute
import net.elrozo.orders.OrdersEntryPointKt
import androidx.compose.runtime.currentComposer
import unnamed.AppLog
import unnamed.Cart
import unnamed.CommandRunner
import unnamed.ConfirmDialog
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import unnamed.ConsoleUiState
import net.elrozo.domain.covaresult.CovaResult
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Choice as FulfillmentStatus
import com.dorlelia.pos.salesv2.carts.persistence.CatalogDetailsCache as GetCatalogDetailsFromCache
import unnamed.HandleResetCurrentCartFromPaidOrder
import unnamed.SimpleCommandHandler
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.SpecializedCommandHandlerError
import unnamed.HandleSaveOrderAsCurrentCartForEditCommand
import unnamed.HandleSavePaidOrderAsCurrentCartForConfirm
import unnamed.UserAuthorization as ICalculateSaleOverrides
import unnamed.ICancelCurrentOrderEdit
import unnamed.ICompletePrepaidEditNotAllowedOrder
import unnamed.CurrentCartIdSource as IGetCurrentCartId
import unnamed.IGetCurrentCartLiveData
import com.dorlelia.pos.salesv2.carts.persistence.SaleOverridesProvider as IGetOverrideAuthority
import unnamed.ITransitionToOpenForEdit
import unnamed.Invoice
import unnamed.LoadOrderResult
import unnamed.LoyaltyRewardId
import unnamed.OpenOrderDetailsEvent as OpenOrderDetailsAction
import unnamed.OrderCheckoutEvent
import unnamed.OpenNavDrawerRequestEvent as OrdersConsoleMenuEvent
import unnamed.ConsoleHolder as OrdersConsoleViewCreatedEvent
import com.dorlelia.pos.dataservices.mobileOrders.summaries.OrderSummaryPagingSource
import unnamed.PaymentEntry
import unnamed.ProductUuidKey as ProductId
import unnamed.ProfileViewModel
import unnamed.PurchaseLimitCalculation
import unnamed.RefreshOrdersListEvent
import unnamed.ResetCurrentCartFromPaidOrder
import unnamed.ResultKeys
import unnamed.SavePaidOrderCartCommand
import unnamed.SingleErrorDialog
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidConstants
import unnamed.CartTaxKt.hasPostTaxLines
import unnamed.isReadyForNavigation
import unnamed.PaymentMapper.buildOrder as mapToCart
import unnamed.PaymentMapper
import unnamed.purchaseQuantity
import unnamed.purchaseUnit
import unnamed.toCatalogItem
import unnamed.toPurchaseLimitCustomer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order

/**
 * Hosts the Orders console and routes between the Order List and the Order Details screens.
 */
@AndroidEntryPoint
class OrdersConsoleFragment : Hilt_OrdersConsoleFragment() {
    /**
     * The view model keeps the route, the loaded order and the UI flags; the Compose tree reads
     * all of them from here.
     */
    val viewModel: OrdersConsoleFragmentViewModel by viewModels()
    /**
     * Fragment-scoped holder for the purchase limits that loadOrder works out for the loaded
     * order's customer and lines; loadOrder clears it before each load.
     */
    private val purchaseLimitViewModel: ProfileViewModel by viewModels()

    init {
        type = ConsoleType.ORDERS
        listensToEventsWhenStarted = true
    }

    @Inject lateinit var notificationHandler: NotificationHandler
    @Inject lateinit var transitionToCheckoutErrorHandler: TransitionToCheckoutErrorHandler
    @Inject lateinit var mobileOrdersDataService: MobileOrdersDataService
    @Inject lateinit var barcodeController: BarcodeController
    @Inject lateinit var currentSettingsProvider: CurrentSettingsProvider
    @Inject lateinit var deviceDataProvider: DeviceDataProvider
    @Inject lateinit var purchaseLimitCalculation: PurchaseLimitCalculation
    @Inject lateinit var getCatalogDetailsFromCache: GetCatalogDetailsFromCache
    @Inject lateinit var iTransitionToOpenForEdit: ITransitionToOpenForEdit
    @Inject lateinit var iHandleSaveOrderAsCartForTenderCommand: SimpleCommandHandler<SaveOrderAsCartForTenderCommand, Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>>
    @Inject lateinit var iCancelCurrentOrderEdit: ICancelCurrentOrderEdit
    @Inject lateinit var iCompletePrepaidEditNotAllowedOrder: ICompletePrepaidEditNotAllowedOrder
    @Inject lateinit var iHandleResetCurrentCartFromPaidOrder: HandleResetCurrentCartFromPaidOrder
    @Inject lateinit var iHandleSaveOrderAsCurrentCartForEditCommand: HandleSaveOrderAsCurrentCartForEditCommand
    @Inject lateinit var iHandleSavePaidOrderAsCurrentCartForConfirm: HandleSavePaidOrderAsCurrentCartForConfirm
    @Inject lateinit var iGetCurrentCartLiveData: IGetCurrentCartLiveData
    @Inject lateinit var iGetCurrentCartId: IGetCurrentCartId
    @Inject lateinit var iCalculateSaleOverrides: ICalculateSaleOverrides
    @Inject lateinit var iGetOverrideAuthority: IGetOverrideAuthority

    companion object {
        const val LoadOrderFailedRequestKey = "LoadOrderFailedRequestKey"
        const val LoadOrderSchemaVersionNotCompatibleRequestKey = "LoadOrderSchemaVersionNotCompatibleRequestKey"
        const val CompleteOrderRequestKey = "CompleteOrderRequestKey"
        const val DiscountsDroppedDueToPromotionOnSameLineRequestKey = "DiscountsDroppedDueToPromotionOnSameLineRequestKey"
        const val DeleteOrderRequestKey = "DeleteOrderRequestKey"
        const val VersionMismatchRequestKey = "VersionMismatchRequestKey"
        const val VersionNotFoundRequestKey = "VersionNotFoundRequestKey"

        /**
         * The order mapping's reward lookup (PaymentMapper): the customer cache's loyalty reward of
         * the id, null for an unknown id.
         */
        @JvmStatic
        fun findReward(rewardId: LoyaltyRewardId) = CustomerCacheUtility.getLoyaltyRewards().rewardsById[rewardId]
    }

    /**
     * Registers the child dialogs' result listeners. All but the last are bound to the view's
     * lifecycle, so they are dropped when the view is destroyed and registered again from
     * onViewCreated, which is why this must run only once a view exists.
     */
    private fun addListeners() {
        // The order list returns the orders picked for tender under ORDERS_TO_TENDER; a missing or
        // wrongly typed entry leaves the stored list as it was and starts nothing.
        childFragmentManager.setFragmentResultListener(ResultKeys.ORDER_LIST_REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            val orderIds = bundle.getSerializable(ResultKeys.ORDERS_TO_TENDER) as? List<Order?>
            AppLog.d("TenderAnOrder", bundle)
            if (orderIds != null) {
                viewModel.orderList = orderIds
                tryTransitionToTender()
            }
        }
        // Result of the sale overrides authorization dialog: a cancel drops the chosen orders and
        // pending ids, so a later tender starts with none, while any other result tries the tender
        // again.
        childFragmentManager.setFragmentResultListener(
            "SaleOverridesAuthorizationDialog",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("SaleOverridesAuthorizationDialog:WasCancelled")) {
                AppLog.d("TenderAnOrder", bundle)
                viewModel.orderList = emptyList()
                viewModel.pendingOrderIds = emptySet()
            } else {
                tryTransitionToTender()
            }
        }
        // A true result launches SessionStateNotifier on the IO dispatcher; any other result only
        // reopens the idle gate on the dispatcher ExecutorHolder2 supplies.
        childFragmentManager.setFragmentResultListener(
            DiscountsDroppedDueToPromotionOnSameLineRequestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("result")) {
                lifecycleScope.launch(Dispatchers.IO) {
                    SessionStateNotifier()()
                }
            } else {
                lifecycleScope.launch(ExecutorHolder2.dispatcher) {
                    viewModel.isLoading.value = true
                }
            }
        }
        // The refresh button of a version mismatch dialog reloads the order currently shown, so
        // the local copy takes on the server's newer version; with no order loaded nothing
        // happens.
        childFragmentManager.setFragmentResultListener(
            VersionMismatchRequestKey,
            viewLifecycleOwner
        ) { _, _ ->
            val order = viewModel.orders.value?.order
            if (order != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    loadOrder(order.uuid, viewModel.companyId, viewModel.locationId)
                }
            }
        }
        // The order was not found on the server, so there is nothing to show and the console
        // returns to the list.
        childFragmentManager.setFragmentResultListener(
            VersionNotFoundRequestKey,
            viewLifecycleOwner
        ) { _, _ ->
            navigateToOrderList()
        }
        // A true result retries the load for the order the details route holds; with no details
        // route the id is null and nothing is loaded.
        childFragmentManager.setFragmentResultListener(
            LoadOrderFailedRequestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("result")) {
                lifecycleScope.launch {
                    viewModel.orderId?.let { loadOrder(it, viewModel.companyId, viewModel.locationId) }
                }
            }
        }
        childFragmentManager.setFragmentResultListener(
            LoadOrderSchemaVersionNotCompatibleRequestKey,
            viewLifecycleOwner
        ) { _, _ ->
            navigateToOrderList()
        }
        // Only a confirmed completion dialog goes on to complete the prepaid order.
        childFragmentManager.setFragmentResultListener(
            CompleteOrderRequestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("result")) {
                tryCompletePrepaidOrder()
            }
        }
        childFragmentManager.setFragmentResultListener(
            LoadOrderSchemaVersionNotCompatibleRequestKey,
            viewLifecycleOwner
        ) { _, _ ->
            navigateToOrderList()
        }
        // A confirmed delete goes ahead only when the loaded cart has no promotion details;
        // otherwise an error dialog asks the user to take those discounts off the order first and
        // nothing is deleted.
        childFragmentManager.setFragmentResultListener(
            DeleteOrderRequestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("result")) {
                val currentCart = viewModel.orders.value?.cart
                if (currentCart?.promotionDetails.isNullOrEmpty()) {
                    deleteOrder()
                } else {
                    val values = getString(R.string.sales_all_remove_alpineiq_loyalty_discounts)
                    SingleErrorDialog.newInstance(
                        values,
                        getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_order_before_deleting_this_order)
                    ).show(childFragmentManager,
                        SingleErrorDialog::class.java.simpleName
                    )
                }
            }
        }

        // This one is bound to the fragment itself, not to the view. Registering the same key
        // again replaces the earlier listener. The result goes on as ConfirmOrderResultHandler says.
        childFragmentManager.setFragmentResultListener(
            "ConfirmOrderRequestKey",
            this
        ) { _, bundle ->
            val confirmOrderResult =
                bundle.getSerializable("ConfirmOrderResultKey") as ConfirmOrderDialog.Companion.ConfirmOrderResult?
            if (confirmOrderResult != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    ConfirmOrderResultHandler(confirmOrderResult, this@OrdersConsoleFragment)()
                }
            }
        }
    }

    /**
     * Deletes the loaded order on the server at the version held locally; success returns to the
     * list and a failure shows a generic error. The launched coroutine returns at once when no
     * details route is open or the idle gate is closed, and the finally block reopens the gate
     * whatever the result.
     */
    private fun deleteOrder() {
        lifecycleScope.launch {
            val orderId = viewModel.orderId ?: return@launch
            if (viewModel.isLoading.value != true) return@launch
            try {
                viewModel.isLoading.value = false
                val result =
                    mobileOrdersDataService.deleteOrder(
                        viewModel.companyId,
                        viewModel.locationId,
                        viewModel.orders.value?.order?.version!!,
                        orderId
                    )
                when (result) {
                    is Success -> {
                        navigateToOrderList()
                    }
                    is Failure -> {
                        ConfirmDialog.newInstance(
                            getString(R.string.all_error),
                            getString(net.elrozo.orders.R.string.order_module_something_went_wrong),
                            getString(R.string.all_ok)
                        ).show(
                            childFragmentManager,
                            ConfirmDialog::class.java.simpleName
                        )
                    }
                }
            } finally {
                viewModel.isLoading.value = true
            }
        }
    }

    /**
     * Builds the delivery receipt print request from the cart and its payments, turned into
     * payment results, as an invoice with no third party references, for one copy; a failed print
     * falls back to the printer list.
     */
    private fun getDeliveryPrintRequest(cart: Cart, payments: List<PaymentEntry>): PrintRequest {
        val paymentResult = payments.map { PaymentMapper.createPaymentResult(it) }
        val currentInvoice = Invoice(
            cart = cart,
            payments = paymentResult,
            thirdPartyReferences = emptyList()
        )
        return PrintRequest(
            printType = PrintRequestType.Delivery,
            printerID = UuidConstants.EMPTY,
            printData = DeliveryReceiptGeneratorKt.mapToDeliveryReceiptData(currentInvoice),
            numberOfCopies = 1,
            showPrinterListOnFail = true,
            showErrorOnEmptyPrinterList = true,
            appLocation = AppLocation.Orders
        )
    }

    /**
     * Same print settings as the delivery request, but the order receipt is built from the cart
     * and the order's payments.
     */
    private fun getOrderPrintRequest(order: OrderAndCustomer): PrintRequest =
        PrintRequest(
            printType = PrintRequestType.Order,
            printerID = UuidConstants.EMPTY,
            printData = mapToOrderReceiptData(order.cart!!, order.order?.payments),
            numberOfCopies = 1,
            showPrinterListOnFail = true,
            showErrorOnEmptyPrinterList = true,
            appLocation = AppLocation.Orders
        )

    /**
     * Moves to order details screen for the given order.
     */
    fun navToOrder(orderId: Uuid) {
        // The route changes only once the fragment is at least started; the LaunchedEffect keyed
        // on the route then loads the order.
        lifecycleScope.launch {
            lifecycle.withStarted {
                viewModel.orderRoute.value = OrderRoute.OrderDetails(OrderId(orderId))
            }
        }
    }

    /**
     * Moves to order list screen.
     */
    private fun navigateToOrderList() {
        // Reopens the idle gate and ends any refresh before switching the route, so the list does
        // not come up stuck in a busy state left over from the details screen.
        lifecycleScope.launch {
            lifecycle.withStarted {
                viewModel.isLoading.value = true
                viewModel.isRefreshing.value = false
                viewModel.orderRoute.value = OrderRoute.OrderList
            }
        }
    }

    /**
     * Determines whether a confirmation is required for this cart given its content and the scan-to-confirm setting.
     */
    fun requiresConfirmation(cart: Cart): Boolean {
        // All three must hold: for example, with scan to confirm on, a pickup order and a cart
        // that has post-tax lines, this returns true; a delivery order never needs confirmation.
        val scanToConfirmIsEnabled = viewModel.scanToConfirmIsEnabled.value == true
        val isDelivery = viewModel.orders.value?.isDelivery == true
        return scanToConfirmIsEnabled && !isDelivery && hasPostTaxLines(cart)
    }

    /**
     * The dialog answers under DeleteOrderRequestKey, where addListeners decides whether the
     * delete may go ahead.
     */
    private fun showDeleteOrderDialog() {
        ConfirmDialog.newInstance(
            title = getString(R.string.all_delete_confirmation),
            message = getString(R.string.are_you_sure_you_want_to_delete_this_order_this_action_can_not_be_undone),
            positive = getString(R.string.all_delete),
            negative = getString(R.string.all_cancel),
            requestKey = DeleteOrderRequestKey
        ).show(childFragmentManager, ConfirmDialog::class.java.simpleName)
    }

    /**
     * The gate is closed only while this call runs, since the dialog is shown and not awaited; an
     * order with no cart prints nothing and a missing payment list counts as empty.
     */
    private fun printDeliveryReceipt(orders: OrderAndCustomer) {
        if (viewModel.isLoading.value != true) return
        viewModel.isLoading.value = false
        try {
            val cart = orders.cart
            if (cart != null) {
                val printRequest = getDeliveryPrintRequest(cart, orders.order?.payments ?: emptyList())
                PrinterDialogFragment.Companion.newInstance(printRequest).show(childFragmentManager, "PrintDialog")
            }
        } finally {
            viewModel.isLoading.value = true
        }
    }

    /**
     * Prints labels for every product in the loaded cart; with no cart loaded no dialog is shown.
     */
    private fun printLabels() {
        if (viewModel.isLoading.value != true) return
        viewModel.isLoading.value = false
        try {
            val cart = viewModel.orders.value?.cart
            if (cart != null) {
                PrintLabelForProductListDialog().apply {
                    printLabelData = PrintLabelDataMapper.toPrintLabelData(cart)
                }.show(childFragmentManager, PrintLabelForProductListDialog::class.java.simpleName)
            }
        } finally {
            viewModel.isLoading.value = true
        }
    }

    private fun printPackingReceipt(orders: OrderAndCustomer) {
        if (viewModel.isLoading.value != true) return
        viewModel.isLoading.value = false
        try {
            val printRequest = getOrderPrintRequest(orders)
            PrinterDialogFragment.Companion.newInstance(printRequest).show(childFragmentManager, "PrintDialog")
        } finally {
            viewModel.isLoading.value = true
        }
    }

    /**
     * Completes a prepaid order without editing it, or first asks for confirmation when
     * requiresConfirmation says so. The launched flag hands the reopening of the idle gate to
     * whichever side finishes last: when the coroutine starts, its own finally block reopens the
     * gate, and when it does not start, because the cart or order is missing, the outer finally
     * does.
     */
    fun tryCompletePrepaidOrder() {
        if (viewModel.isLoading.value != true) return
        var launched = false
        try {
            viewModel.isLoading.value = false
            val cart = viewModel.orders.value?.cart
            val order = viewModel.orders.value?.order
            if (cart != null && order != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                    if (requiresConfirmation(cart)) {
                        // The paid order is saved as the current cart first, and the stored cart
                        // is replaced with the saved one so the confirm dialog works on what was
                        // saved.
                        val result = iHandleSavePaidOrderAsCurrentCartForConfirm(SavePaidOrderCartCommand(cart))
                        when (result) {
                            is Success -> {
                                viewModel.orders.value = viewModel.orders.value?.copy(cart = result.value)
                                if (isStateSaved.not()) {
                                    // Scan to confirm is enabled and the order is not a delivery;
                                    // skipping the scan is allowed.
                                    ConfirmOrderDialog().apply {
                                        isSkipAllowed = true
                                    }.show(
                                        childFragmentManager,
                                        ConfirmOrderDialog::class.java.simpleName
                                    )
                                }
                            }
                            is Failure -> {
                                if (isStateSaved.not()) {
                                    SingleErrorDialog.newInstance(
                                        getString(R.string.all_something_went_wrong),
                                        getString(R.string.all_please_try_again)
                                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                                }
                            }
                        }
                    } else
                        when (val invoiceResult = iCompletePrepaidEditNotAllowedOrder(
                            Invoice(
                                cart,
                                order.payments.map { PaymentMapper.createPaymentResult(it) },
                                emptyList()
                            )
                        )) {
                            is Failure -> {
                                if (isStateSaved.not())
                                    when (invoiceResult.value) {
                                        // Shows the same refresh dialog as validateVersionNumber,
                                        // whose result reloads the order.
                                        OrderResult.VersionMismatch ->
                                            SingleErrorDialog.newInstance(
                                                getString(R.string.order_new_version_title),
                                                getString(R.string.order_new_version_tooltip),
                                                getString(R.string.all_refresh),
                                                VersionMismatchRequestKey
                                            ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                                        OrderResult.Failed ->
                                            SingleErrorDialog.newInstance(
                                                getString(R.string.all_something_went_wrong),
                                                getString(R.string.all_please_try_again)
                                            ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                                    }
                            }

                            is Success -> {
                                // On success the current cart is reset through a handler built
                                // from the injected reset object's own dependencies and run
                                // through its command runner's pipeline, and then the new
                                // invoice's details are requested over the event bus.
                                val invoiceUuid = invoiceResult.value.uuid
                                val resetCurrentCart = iHandleResetCurrentCartFromPaidOrder as ResetCurrentCartFromPaidOrder
                                val resetHandler = ResetCurrentCartFromPaidOrderHandler(
                                    resetCurrentCart.currentSettingsProvider,
                                    resetCurrentCart.deviceDataProvider,
                                    resetCurrentCart.purchaseLimitCalculation,
                                    resetCurrentCart.cartRepository
                                )
                                resetCurrentCart.commandRunner.pipeline.execute(resetHandler, Unit)
                                (requireActivity().application as POSApplication).eventBus()
                                    .post(
                                        OpenOrderDetailsAction(invoiceUuid.toJavaUuid())
                                    )
                            }
                        }
                    } finally {
                        viewModel.isLoading.value = true
                    }
                }
                launched = true
            }
        } finally {
            if (!launched) viewModel.isLoading.value = true
        }
    }

    /**
     * Checks that the loaded order still has the server's version before the edit goes on; a
     * missing cart, order or version ends the attempt quietly, and the gate reopens in every case.
     */
    private fun tryTransitionToEdit() {
        if (viewModel.isLoading.value != true) return
        viewModel.isLoading.value = false
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val orders = viewModel.orders.value
                val cart = orders?.cart
                val order = viewModel.orders.value?.order
                val orderVersion = order?.version
                if (cart == null || order == null || orderVersion == null) return@launch
                validateVersionNumber(
                    viewModel.companyId,
                    viewModel.locationId,
                    order.uuid,
                    orderVersion
                ).doOnSuccessSuspending {
                    tryTransitionToEditInner(cart)
                }
            } finally {
                viewModel.isLoading.value = true
            }
        }
    }

    /**
     * Starts only when idle and when the base console reports it is ready to navigate, and marks
     * the console as refreshing while the version is checked; both flags are reset in the finally
     * block whatever happens.
     */
    fun tryTransitionToTender() {
        if (viewModel.isLoading.value == true && current.isReadyForNavigation()) {
            viewModel.isLoading.value = false
            viewModel.isRefreshing.value = true
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val orders = viewModel.orders.value
                    val cart = orders?.cart
                    val order = orders?.order
                    if (cart == null || order == null) return@launch
                    validateVersionNumber(
                        viewModel.companyId,
                        viewModel.locationId,
                        order.uuid,
                        order.version!!
                    ).doOnSuccessSuspending {
                        tryTransitionToTenderInner(cart)
                    }
                } finally {
                    viewModel.isLoading.value = true
                    viewModel.isRefreshing.value = false
                }
            }
        }
    }

    /**
     * Sends the loaded order with only its status changed, at its current version. On success the
     * edited order is stored at once and then reloaded from the server, so the version and all
     * other fields match the server; a failure is shown by its kind.
     */
    private fun tryUpdateFulfillmentStatus(status: FulfillmentStatus) {
        if (viewModel.isLoading.value != true) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.isLoading.value = false
                val newOrder = viewModel.orders.value?.order
                val version = newOrder?.version
                if (newOrder == null || version == null) return@launch
                val orderData = newOrder.copy(
                    status = status.orderStatus
                )
                val result =
                    mobileOrdersDataService.editOrder(viewModel.companyId, viewModel.locationId, version, orderData)
                when (val updateResult = result.doOnSuccessSuspending {
                    viewModel.orders.value = viewModel.orders.value?.copy(order = orderData)
                    loadOrder(newOrder.uuid, viewModel.companyId, viewModel.locationId)
                }) {
                    is Failure -> showFulfillmentFailure(updateResult.value)
                    is Success -> Unit
                }
            } finally {
                viewModel.isLoading.value = true
            }
        }
    }

    /** The status edit's failure as its kind (editOrder reports it untyped). */
    private fun showFulfillmentFailure(error: Any?) =
        showFulfillmentFailure(UpdateFulfillmentStatusError.from(error))

    private fun showFulfillmentFailure(error: UpdateFulfillmentStatusError) {
        // No dialog is shown once the fragment's state is saved, since showing one then would
        // fail; the failure is then lost.
        if (!isStateSaved) {
            when (error) {
                UpdateFulfillmentStatusError.InvalidRequest, UpdateFulfillmentStatusError.RequestFailed -> {
                    SingleErrorDialog.newInstance(
                        getString(R.string.all_something_went_wrong),
                        getString(R.string.all_please_try_again)
                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
                // Not found uses VersionNotFoundRequestKey, so closing the dialog returns to the
                // list; a version mismatch instead offers a refresh that reloads the order.
                UpdateFulfillmentStatusError.NotFound -> {
                    SingleErrorDialog.newInstance(
                        getString(R.string.order_not_found_title),
                        getString(R.string.order_not_found_tooltip),
                        null, VersionNotFoundRequestKey
                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
                UpdateFulfillmentStatusError.VersionMismatch -> {
                    SingleErrorDialog.newInstance(
                        getString(R.string.order_new_version_title),
                        getString(R.string.order_new_version_tooltip),
                        getString(R.string.all_refresh),
                        VersionMismatchRequestKey
                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
                UpdateFulfillmentStatusError.Unknown -> {
                    SingleErrorDialog.newInstance(
                        getString(R.string.all_something_went_wrong),
                        getString(R.string.all_please_try_again)
                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Success only when the server's version equals the one passed in: for example local 3 against
     * server 3 goes on, local 3 against server 4 shows the refresh dialog and fails, and no
     * version at all shows not found. A failed request shows a generic error. Each failure carries
     * no value, so callers only skip the action.
     */
    private suspend fun validateVersionNumber(
        companyId: Int,
        locationId: Int,
        orderId: Uuid,
        version: Int
    ): CovaResult<Unit, Unit> {
        val result =
            mobileOrdersDataService.getOrderVersion(companyId, locationId, orderId)
        return when (result) {
            is Failure -> {
                showVersionFailure()
                Failure(Unit)
            }
            is Success -> {
                val currentVersion = result.value
                if (currentVersion == null) {
                    if (!isStateSaved) {
                        SingleErrorDialog.newInstance(
                            getString(R.string.order_not_found_title),
                            getString(R.string.order_not_found_tooltip),
                            null, VersionNotFoundRequestKey
                        ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                    }
                    Failure(Unit)
                } else if (currentVersion != version) {
                    if (!isStateSaved) {
                        SingleErrorDialog.newInstance(
                            getString(R.string.order_new_version_title),
                            getString(R.string.order_new_version_tooltip),
                            getString(R.string.all_refresh),
                            VersionMismatchRequestKey
                        ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                    }
                    Failure(Unit)
                } else Success(Unit)
            }
        }
    }

    private fun showVersionFailure() {
        if (!isStateSaved) {
            SingleErrorDialog.newInstance(
                getString(R.string.all_something_went_wrong),
                getString(R.string.all_please_try_again)
            ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
        }
    }

    /**
     * Clears the loaded order and purchase limits first, so the screen never shows an older order
     * while the new one loads, then fetches only while the details route is open; on the list it
     * just clears them. The return value carries nothing from the load.
     */
    suspend fun loadOrder(orderId: Uuid, companyId: Int, locationId: Int): LoadOrderResult {
        try {
            viewModel.isLoading.value = false
            viewModel.orders.value = null
            purchaseLimitViewModel.purchaseLimits.value = null

            if (viewModel.orderRoute.value is OrderRoute.OrderDetails) {
                val result = mobileOrdersDataService.getOrderAndCustomer(companyId, locationId, orderId)
                when (result) {
                    is Failure -> {
                        if (!isStateSaved) {
                            // This dialog's result key retries the load when confirmed.
                            withContext(ExecutorHolder2.dispatcher) {
                                SingleErrorDialog.newInstance(
                                    getString(net.elrozo.orders.R.string.order_module_something_went_wrong),
                                    getString(R.string.all_please_try_again),
                                    null, LoadOrderFailedRequestKey
                                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                            }
                        }
                    }
                    is Success -> {
                        val orderWithCustomer = result.value
                        if (orderWithCustomer == null) {
                            if (!isStateSaved) {
                                SingleErrorDialog.newInstance(
                                    getString(R.string.order_not_found_title),
                                    getString(R.string.order_not_found_tooltip),
                                    null, VersionNotFoundRequestKey
                                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                            }
                        } else {
                            val currentSettings = currentSettingsProvider.getCurrentSettings()
                            val deviceData = deviceDataProvider.getDeviceData()
                            // A customer created offline gets a warning, but the load still goes
                            // on to build the cart.
                            if (orderWithCustomer.isCustomerCreatedOffline && !isStateSaved) {
                                SingleErrorDialog.newInstance(
                                    getString(net.elrozo.orders.R.string.customer_not_found),
                                    getString(net.elrozo.orders.R.string.customer_created_offline_error),
                                    getString(R.string.all_ok)
                                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                            }
                            // Turns the server order and customer account into a cart with the
                            // current settings and device data, looking loyalty rewards up in the
                            // customer cache; an unknown reward id gives null.
                            val cart = mapToCart(
                                orderWithCustomer.order,
                                orderWithCustomer.customerAccount,
                                currentSettings,
                                deviceData
                            ) { rewardId: LoyaltyRewardId ->
                                CustomerCacheUtility.getLoyaltyRewards().rewardsById[rewardId]
                            }
                            val catalogDetails = getCatalogDetails(cart, getCatalogDetailsFromCache)
                            val catalogItems = catalogDetails.mapValues { (_, details) -> toCatalogItem(details) }
                            val customer = cart.customer?.let { toPurchaseLimitCustomer(it) }
                            // Lines whose product has no catalog details are left out of the
                            // purchase limit check.
                            val purchaseLimitItems = cart.lineItems.mapNotNull { line ->
                                catalogDetails[ProductId(line.productId)]?.let { details ->
                                    toPurchaseLimitItem(details, purchaseQuantity(line), purchaseUnit(line))
                                }
                            }
                            val purchaseLimits = purchaseLimitCalculation.calculate(customer, purchaseLimitItems)
                            purchaseLimitViewModel.purchaseLimits.postValue(purchaseLimits)
                            // The merged catalog items let the catalog entries replace the cart's
                            // own for the same key.
                            viewModel.orders.postValue(
                                OrderAndCustomer(
                                    orderWithCustomer.order,
                                    cart.copy(catalogItems = cart.catalogItems + catalogItems),
                                    catalogDetails,
                                    false
                                )
                            )
                        }
                    }
                }
            }
        } finally {
            // NonCancellable makes the gate reopen even when the load is cancelled, for example
            // when the route changes and the LaunchedEffect running the load is dropped.
            withContext(ExecutorHolder2.dispatcher + NonCancellable) {
                viewModel.isLoading.value = true
            }
        }
        return LoadOrderResult()
    }

    /**
     * Starts the transition to the Checkout screen for the passed cart and posts the checkout event
     * for the given order.
     */
    fun navigateToCheckoutScreen(cart: Cart, orderId: Uuid) {
        // The analytics call runs in the view's scope while the checkout event is posted right
        // away, so the event does not wait for it.
        viewLifecycleOwner.lifecycleScope.launch {
            CheckoutAnalyticsLogger(cart)()
        }
        (requireActivity().application as POSApplication).eventBus()
            .post(OrderCheckoutEvent(orderId.toJavaUuid(), 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is kept until the view's lifecycle owner is destroyed, so it lives
            // as long as the fragment's view and not the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { ComposeContent() }
        }

    @Composable
    private fun ComposeContent() {
        // Each LiveData is read with a default for before its first value: the list route, no
        // order, connected, flags off, idle, not refreshing, no barcode and refresh signal 0.
        val orderRoute = viewModel.orderRoute.observeAsState(OrderRoute.OrderList).value
        val orders = viewModel.orders.observeAsState(null).value
        val isNetworkConnected = viewModel.isNetworkConnected.observeAsState(true).value
        val scanToConfirmIsEnabled = viewModel.scanToConfirmIsEnabled.observeAsState(false).value
        val isOrderEditingAllowed = viewModel.isOrderEditingAllowed.observeAsState(false).value
        val isLoading = viewModel.isLoading.observeAsState(true).value
        val isRefreshing = viewModel.isRefreshing.observeAsState(false).value
        val companyId = viewModel.companyId
        val locationId = viewModel.locationId
        val scannedBarcode = viewModel.scannedBarcode.observeAsState(null).value
        val isFulfillmentEnabled = viewModel.isFulfillmentEnabled.observeAsState(false).value
        val refreshSignal = viewModel.orderListRefreshSignal.observeAsState(0).value

        // Runs again on each route change and loads the order only when the details route holds an
        // id; a change back to the list cancels a load still running.
        LaunchedEffect(orderRoute) {
            val orderId = viewModel.orderId
            if (viewModel.orderRoute.value is OrderRoute.OrderDetails && orderId != null) {
                loadOrder(orderId, viewModel.companyId, viewModel.locationId)
            }
        }

        OrdersEntryPointKt.OrdersEntryPoint(
            { status: FulfillmentStatus?, search: String ->
                val dataService = mobileOrdersDataService
                // Each list query gets its own paging source with the status filter and search
                // text, fetching pages of 20 summaries.
                Pager(PagingConfig(20)) {
                    OrderSummaryPagingSource(dataService.baseUrl, dataService.httpClient, companyId, locationId, status, search)
                }.flow
            },
            compiledSuspend { orderId: Uuid -> loadOrder(orderId, companyId, locationId) },
            isNetworkConnected,
            isOrderEditingAllowed,
            {
                (requireActivity().application as POSApplication).eventBus()?.post(OrdersConsoleMenuEvent())
            },
            orderRoute,
            { route: OrderRoute ->
                when (route) {
                    is OrderRoute.OrderDetails -> {
                        // A request for details is taken only while idle and closes the gate, so
                        // taps made during a load are ignored; the gate reopens when loadOrder
                        // finishes.
                        if (viewModel.isLoading.value == true) {
                            viewModel.isLoading.value = false
                            viewModel.orderRoute.value = route
                        }
                    }
                    is OrderRoute.OrderList -> {
                        // The list route always reopens the gate, so going back is never blocked
                        // by a load in progress.
                        viewModel.isLoading.value = true
                        viewModel.orderRoute.value = route
                    }
                }
            },
            {
                if (!isStateSaved) {
                    ConfirmDialog.newInstance(
                        title = getString(R.string.complete_order),
                        message = getString(R.string.are_you_sure_you_want_to_complete_this_order_this_action_can_not_be_undone),
                        positive = getString(R.string.all_complete),
                        negative = getString(R.string.all_cancel),
                        requestKey = CompleteOrderRequestKey
                    ).show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                }
            },
            { tryTransitionToTender() },
            { tryTransitionToEdit() },
            { if (orders != null) printPackingReceipt(orders) },
            { if (orders != null) printDeliveryReceipt(orders) },
            { printLabels() },
            { showDeleteOrderDialog() },
            scanToConfirmIsEnabled,
            orders?.order,
            { discountReasonId: Uuid ->
                CustomerCacheUtility.getDiscountReasonCode(discountReasonId.toJavaUuid()).name
            },
            { status: FulfillmentStatus -> tryUpdateFulfillmentStatus(status) },
            isLoading,
            isRefreshing,
            { viewModel.isLoading.value = true },
            refreshSignal,
            { active: Boolean -> ConsoleUiState.setActive(active) },
            scannedBarcode,
            { viewModel.scannedBarcode.value = null },
            isFulfillmentEnabled,
            currentComposer, 0, 0, 0
        )
    }

    /**
     * The removal is committed allowing state loss, so it also goes through when the view is
     * destroyed after the state was saved, where a normal commit would throw.
     */
    override fun onDestroyView() {
        // Remove all child fragments before the view is destroyed.
        childFragmentManager.beginTransaction().let { ft ->
            childFragmentManager.fragments.forEach { fragment ->
                ft.remove(fragment)
            }
            ft.commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    /**
     * whenStarted waits until the fragment is started before bumping the refresh signal, which the
     * order list observes to reload; for example 2 becomes 3, and a missing value counts as 0.
     */
    override fun onNavigatedTo() {
        super.onNavigatedTo()
        lifecycleScope.launch {
            this@OrdersConsoleFragment.whenStarted {
                viewModel.orderListRefreshSignal.value = (viewModel.orderListRefreshSignal.value ?: 0) + 1
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Seeds the connection flag from the current state, since the connection events below
        // change it only while the fragment is started and may have been missed while it was
        // stopped.
        viewModel.isNetworkConnected.value = ConnectionUtil.isInternetAvailable()
    }

    /**
     * Tells the app over the event bus that the console view exists, then ties barcode scans to
     * the view's lifecycle; each scan is held in the view model until the list clears it through
     * its callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as POSApplication).run {
            eventBus().post(OrdersConsoleViewCreatedEvent(this@OrdersConsoleFragment))
        }
        barcodeController.bindLifecycle(viewLifecycleOwner) { barcodeId: String ->
            viewModel.scannedBarcode.value = barcodeId
        }
        addListeners()
    }

    /**
     * Ignored unless the fragment is at least started; onStart sets the flag again from the real
     * connection state.
     */
    @Subscribe
    fun handleConnectionInterruptedEvent(event: ConnectionInterruptedEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.isNetworkConnected.value = false
        }
    }

    @Subscribe
    fun handleConnectionRestoredEvent(event: ConnectionRestoredEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.isNetworkConnected.value = true
        }
    }

    /**
     * A refresh request counts only on the order list route; on the details route it is dropped.
     */
    @Subscribe
    fun handleRefreshOrdersListEvent(event: RefreshOrdersListEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            viewModel.orderRoute.value is OrderRoute.OrderList
        ) {
            viewModel.orderListRefreshSignal.value = (viewModel.orderListRefreshSignal.value ?: 0) + 1
        }
    }
}

/**
 * Loads the given order by its id with the view model's company and location, through the same
 * path as the details route.
 */
suspend fun OrdersConsoleFragment.loadOrderForFulfillment(order: unnamed.Order2) {
    loadOrder(order.uuid, viewModel.companyId, viewModel.locationId)
}
