/*
 * Shows the current sale cart and runs its actions: a line-item list with swipe-to-remove and
 * click-to-edit, purchase-limit gauges and errors, two Compose areas, and the tender,
 * save-as-order, cancel-edit, delete-cart and remove-customer actions. Most button handlers check
 * and clear viewModel.enabled before launching work in the view's lifecycle scope, so repeated
 * taps are ignored until a handler or a dialog result sets it true again. Tender goes through
 * iTransitionToCheckout: each failure kind leads to notifications, a cart refresh, the sale
 * overrides dialog or the checkout error handler, while success logs analytics and posts a
 * TenderCartEvent on the application event bus, sometimes only after a confirm-order dialog.
 * Dialog answers return through fragment result listeners set in onCreate and onViewCreated. The
 * top-level functions at the end read the order-confirmation setting, send a swiped row to the
 * removal step for its kind, and remove a Springbig offer.
 */
package com.dorlelia.pos.salesv2.carts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog
import com.dorlelia.pos.salesv2.SalesFragment
import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler
import com.dorlelia.pos.salesv2.carts.checkout.TransitionToCheckoutErrorHandler
import com.dorlelia.pos.timeChecker.TimeChecker
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.time.Instant
import java.util.UUID
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure
import unnamed.OverridableValidationFailed2
import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState as LegacyOrderError
import net.elrozo.domain.cart.models.SaleSortType
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.doOnFailure as onFailure
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.checkoutAnalytics
import unnamed.CartActionDialog
import unnamed.ConfirmDeleteListener
import unnamed.CartFragmentBase
import unnamed.DeleteCurrentCart
import unnamed.CatalogItemId
import unnamed.CheckoutNotifications
import unnamed.CheckoutRejected
import unnamed.CheckoutTransition
import com.dorlelia.pos.components.ConsoleNavController
import net.elrozo.domain.covaresult.CovaResult.Failure as CovaFailure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success as CovaSuccess
import unnamed.CustomerTypeMismatch
import unnamed.GaugeStatus
import unnamed.IAddToCart
import unnamed.IApplyCartDiscount
import unnamed.IApplyPromotion
import unnamed.ICancelCartEdit
import unnamed.ICartLookup
import unnamed.IClearCart
import unnamed.IDeleteCart
import unnamed.IGetCartTotals
import unnamed.IGetCustomer
import unnamed.IGetGauges
import unnamed.IGetLoyalty
import unnamed.ILoadCart
import unnamed.IPrintReceipt
import unnamed.ProductCache
import unnamed.IRemoveCartItem
import unnamed.IRemoveCustomer
import unnamed.IResumeCart
import unnamed.ISaveCart
import unnamed.ISaveOrder
import unnamed.ISetCartNote
import unnamed.ISplitCart
import unnamed.ITransitionToCheckout
import unnamed.IUpdateCartItem
import unnamed.IUpdateOrder
import unnamed.CustomerGovernmentIdExpired as InvalidGovernmentId
import unnamed.CustomerMedicalIDExpired as InvalidMedicalId
import unnamed.InvalidPriceDialog
import unnamed.LimitUnavailable
import unnamed.MaximumAgeCondition as MaximumAgeRule
import unnamed.MedicalToRecreational
import unnamed.MinimumAgeCondition as MinimumAgeRule
import unnamed.MissingMeasurementField
import unnamed.MissingPackageCannabinoid
import unnamed.MissingUnit
import unnamed.NegativePrice
import unnamed.NoAvailability as NotEnoughStock
import unnamed.PriceBelowTaxes
import unnamed.ProductName
import unnamed.PurchaseAmountUnavailable
import unnamed.PurchaseLimitError
import unnamed.PurchaseLimitCondition
import unnamed.RecreationalToMedical
import unnamed.RemainingAmountUnavailable
import unnamed.Cart as SaleCart
import unnamed.SalesViewModel
import unnamed.AppContext
import unnamed.AbstractShoppingCartContentV2Binding
import unnamed.SingleMessageDialog
import unnamed.StoreRegion
import unnamed.UuidWrapper as TenderCartEvent
import unnamed.TooManyLines
import unnamed.LimitTypeCondition as TraceabilityCustomLimitsRule
import unnamed.TransitionError
import unnamed.TransitionToCheckoutCommand
import unnamed.MiscHelpers.configureBinding as addPropertyAndLog
import unnamed.gaugeCustomerOf
import unnamed.StringUtils.isBlank as isBlankText
import unnamed.isMobileOrder
import unnamed.logItemsEvent
import unnamed.mobileOrderMetadataOf
import unnamed.StringUtils.getFormattedString as resString
import unnamed.setOnSingleClickListener
import com.dorlelia.pos.fragments.salesV2.TryEditProductOnCurrentCartFromFragment
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import kotlinx.coroutines.coroutineScope
import net.elrozo.domain.cart.commands.orders.OrderStatus2
import net.elrozo.domain.invoice.commands.InvoiceEditError
import unnamed.AlpineIqDiscountContent
import unnamed.Cart
import unnamed.ICancelCurrentOrderEdit
import unnamed.IHandleRemoveOfferFromCart
import unnamed.ITransitionToOpenForEdit
import unnamed.ItemState
import unnamed.LineItemContent
import unnamed.LoyaltyRewardContent
import net.elrozo.domain.covaresult.CovaResult.Failure as OutcomeFailure
import net.elrozo.domain.covaresult.CovaResult.Success as OutcomeSuccess
import unnamed.RemoveSpringbigOfferFromCart
import unnamed.RemoveSpringbigOfferFromCartResult
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog
import unnamed.SalesServiceLocator
import unnamed.SettingsStore
import unnamed.ShoppingCartContentItem
import unnamed.SingleErrorDialog
import unnamed.SpringBigDiscountContent
import unnamed.SpringbigOffer
import unnamed.LoyaltyDiscountBase as SpringbigRewardOrOffer
import unnamed.DeleteLineItemPort
import unnamed.LoyaltyCommandHandler
import net.elrozo.domain.cart.RemoveDiscountCommandHandler
import unnamed.TraceabilityVoidFailed
import unnamed.TraceabilityVoidFailed2
import unnamed.hasPostTaxLines

/**
 * The cart fragment itself: it holds the injected cart commands, the rows held for tender and the
 * cart id awaiting order confirmation, and it turns every dialog answer into the next step of the
 * sale.
 */
@OptIn(ExperimentalUuidApi::class)
class ShoppingCartContentV2 : CartFragmentBase() {

    /**
     * The injected fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var iSaveCart: ISaveCart
    @Inject
    lateinit var iResumeCart: IResumeCart
    @Inject
    lateinit var iSplitCart: ISplitCart
    @Inject
    lateinit var iAddToCart: IAddToCart
    @Inject
    lateinit var iApplyCartDiscount: IApplyCartDiscount
    @Inject
    lateinit var iPrintReceipt: IPrintReceipt
    @Inject
    lateinit var iUpdateCartItem: IUpdateCartItem
    @Inject
    lateinit var iCartLookup: ICartLookup
    @Inject
    lateinit var transitionToCheckoutErrorHandler: TransitionToCheckoutErrorHandler
    @Inject
    lateinit var notificationHandler: NotificationHandler
    @Inject
    lateinit var securityUtility: ISecurityUtility

    /**
     * Non-null only from onCreateView until onDestroyView. onCreateView and onViewCreated
     * dereference it with !!, while observers and refreshCart use ?. so a late call after the view
     * is gone does nothing.
     */
    private var cartBinding: AbstractShoppingCartContentV2Binding? = null

    @Inject
    lateinit var iGetGauges: IGetGauges
    @Inject
    lateinit var timeChecker: TimeChecker
    @Inject
    lateinit var mobileOrdersDataService: MobileOrdersDataService
    @Inject
    lateinit var iRemoveCartItem: IRemoveCartItem
    @Inject
    lateinit var consoleNavController: ConsoleNavController
    @Inject
    lateinit var iRemoveCustomer: IRemoveCustomer
    /**
     * It has the same declared type as iRemoveCartItem but is a separate injected field.
     */
    @Inject
    lateinit var iRemoveLoyaltyItem: IRemoveCartItem
    @Inject
    lateinit var iSetCartNote: ISetCartNote
    /** Checks the current cart before the save-as-order wizard opens (the save-order click). */
    @Inject
    lateinit var validateCurrentCartForOrderCreation: unnamed.ILegacyOrderCommand

    /**
     * Set when a mobile order must be confirmed before tender. The "ConfirmOrderRequestKey"
     * listener in onCreate posts the tender event for this id; while it is null, that listener
     * posts nothing.
     */
    private var currentUuid: Uuid? = null

    @Inject
    lateinit var iDeleteCart: IDeleteCart
    @Inject
    lateinit var deleteCurrentCart: DeleteCurrentCart
    @Inject
    lateinit var iCancelCartEdit: ICancelCartEdit
    @Inject
    lateinit var iTransitionToCheckout: ITransitionToCheckout
    @Inject
    lateinit var iUpdateOrder: IUpdateOrder
    @Inject
    lateinit var iProductCache: ProductCache
    @Inject
    lateinit var iLoadCart: ILoadCart
    @Inject
    lateinit var iClearCart: IClearCart
    @Inject
    lateinit var iGetCartTotals: IGetCartTotals
    @Inject
    lateinit var iGetCustomer: IGetCustomer
    @Inject
    lateinit var iGetLoyalty: IGetLoyalty
    @Inject
    lateinit var iSaveOrder: ISaveOrder
    @Inject
    lateinit var iApplyPromotion: IApplyPromotion
    @Inject
    lateinit var iCancelCurrentOrderEdit: ICancelCurrentOrderEdit
    @Inject
    lateinit var iTransitionToOpenForEdit: ITransitionToOpenForEdit
    @Inject
    lateinit var iHandleRemoveSpringbigOfferFromCart: IHandleRemoveOfferFromCart
    /** Takes a Springbig reward off the cart (CartRemovalHandler, the swiped reward row). */
    @Inject
    lateinit var iHandleRemoveSpringbigRewardFromCart: unnamed.IHandleRemoveRewardFromCart
    @Inject
    lateinit var deleteLineItemFromCurrentCart: DeleteLineItemPort
    @Inject
    lateinit var deleteLoyaltyRewardFromCurrentCart: LoyaltyCommandHandler
    /** Takes the customer off the current cart (removeCustomerFromCart, the remove-customer click). */
    @Inject
    lateinit var removeCustomerFromCurrentCart: IRemoveCustomer
    @Inject
    lateinit var removeAlpineIqAppliedDiscountFromCart: RemoveDiscountCommandHandler
    /*
     * The cart's loyalty panels (LoyaltyPanelContent): the customer's Springbig loyalty and the
     * steps that put a chosen offer or reward on the cart; the customer's AlpineIQ wallet, the
     * AlpineIQ sign-up and the step that puts a chosen AlpineIQ discount on the cart.
     */
    @Inject
    lateinit var iGetSpringbigLoyaltyForCustomer: unnamed.IGetSpringbigLoyaltyForCustomer
    @Inject
    lateinit var iHandleAddSpringbigOfferToCart: unnamed.AddOfferToCartUseCase
    @Inject
    lateinit var iHandleAddSpringbigRewardToCart: unnamed.AddRewardToCartUseCase
    @Inject
    lateinit var iGetAlpineIqLoyaltyForCustomer: unnamed.IGetAlpineIqLoyaltyForCustomer
    @Inject
    lateinit var iHandleTrySignCustomerWithAlpineIqCmd: net.elrozo.domain.cart.SignCustomerCommandHandler
    @Inject
    lateinit var iHandleTryAddAlpineIqDiscountToCurrentCartCmd: net.elrozo.domain.cart.CommandHandler

    /**
     * Starts one hour before the fragment is created; for example, a fragment created at 10:00
     * holds 09:00.
     */
    var lastTimeCheck: Instant = Instant.now().minus(1.toDuration(DurationUnit.HOURS).toJavaDuration())

    /**
     * Tag for each dialog shown from viewModel.springBigOfferRemovals. Every message uses the same
     * tag.
     */
    private val removeSpringBigOfferTag = "removeSpringBigOffer"

    /** The request key of the confirmation asked before a Springbig offer is taken off the cart. */
    val springbigOfferRemovalRequestKey = "springbigOfferRemovalRequestKey"

    /**
     * Items held for the next tender attempt. setItems and reviewItems replace them, and a
     * successful checkout transition empties them. The tender button, onContentClicked and a
     * confirmed cart action all send this list to checkout.
     */
    private var pendingItems: List<*> = emptyList<Any?>()

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment.
     */
    val viewModel: ShoppingCartContentV2ViewModel by viewModels()

    /** The AlpineIQ panel's view model, over this screen's cart. */
    val alpineIqLoyaltyViewModel: unnamed.AlpineIqLoyaltyViewModel by viewModels { unnamed.AlpineIqLoyaltyViewModel.Factory(viewModel.cart) }

    /**
     * Scoped to the parent fragment, so it is shared with the parent fragment's other child
     * fragments.
     */
    val salesViewModel: SalesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Removes swiped rows (line items, rewards, offers, AlpineIQ discounts) from the current cart;
     * CartSwipeCallback hands each swipe to it.
     */
    @JvmField
    val recyclerViewOnSwipedListener = CartRemovalHandler(this)

    /**
     * onViewCreated wires its onClicked to the item adapter's click callback.
     */
    private val cartItemClickListener = CartItemClickListener(this)

    /**
     * A failed order-creation check (the save-order click, CurrentCartOrderValidator): a legacy order
     * error is shown as it is; the validator's save-order errors as the legacy states the screen has
     * for them (an empty cart shows nothing, a cart not open for edit is in an invalid state).
     */
    fun handleValidationFailure(error: Any?) = showLegacyOrderError(
        when (error) {
            is LegacyOrderError -> error
            // Any other value, null included, falls to InvalidState and shows the invalid-state
            // message.
            net.elrozo.domain.cart.commands.orders.SaveOrderError.ProductRequired -> LegacyOrderError.Silent
            else -> LegacyOrderError.InvalidState
        }
    )

    /**
     * Maps each order error to one dialog on the child fragment manager. Silent shows nothing. The
     * two expired-ID errors share the "invalidCustomerId" tag and give their listener the error
     * with 0 (government ID) or 1 (medical ID).
     */
    fun showLegacyOrderError(error: LegacyOrderError) {
        when (error) {
            is InvalidGovernmentId -> {
                val dialog = MessageBoxFragmentBase.newInstance(
                    R.string.sales_invalid_govt_id,
                    getString(R.string.sales_please_check_expiry_date_and_id_number),
                    R.string.all_ok,
                    R.string.customers_customer_profile
                )
                // The listener receives the error itself and the code 0, which marks this branch
                // as the government-ID one.
                dialog.listener = ConfirmDeleteListener(error, 0)
                dialog.show(childFragmentManager, "invalidCustomerId")
            }
            is InvalidMedicalId -> {
                val dialog = MessageBoxFragmentBase.newInstance(
                    R.string.sales_invalid_medical_id,
                    getString(R.string.sales_please_check_expiry_dates_and_id_numbers),
                    R.string.all_ok,
                    R.string.customers_customer_profile
                )
                // Same dialog shape as the government-ID case, with code 1 for the medical-ID
                // branch.
                dialog.listener = ConfirmDeleteListener(error, 1)
                dialog.show(childFragmentManager, "invalidCustomerId")
            }
            is PriceBelowTaxes -> {
                // Each entry is a pair, and only its second part is listed in the dialog.
                val products = error.items.map { it.second }
                val title = getString(R.string.sales_price_is_lower_than_included_taxes)
                val text = getString(R.string.sales_please_set_higher_price_in_hub_or_reduce_the_discount)
                InvalidPriceDialog.newInstance(title, text, products)
                    .show(childFragmentManager, InvalidPriceDialog::class.java.simpleName)
            }
            LegacyOrderError.InvalidState -> {
                // Passing null as the second argument shows the message without a body.
                SingleMessageDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null)
                    .show(childFragmentManager, SingleMessageDialog::class.java.simpleName)
            }
            is NotEnoughStock -> {
                // The same product dialog as the price case is used for low stock, with a title
                // only.
                val products = error.items.map { it.second }
                val title = getString(R.string.not_enough_in_stock)
                InvalidPriceDialog.newInstance(title, null, products)
                    .show(childFragmentManager, InvalidPriceDialog::class.java.simpleName)
            }
            LegacyOrderError.Silent -> {}
            LegacyOrderError.NegativeLoyaltyPoints -> {
                SingleMessageDialog.newInstance(getString(R.string.sales_loyalty_points_cannot_be_negative), null)
                    .show(childFragmentManager, SingleMessageDialog::class.java.simpleName)
            }
            is CustomerTypeMismatch -> {
                // Each mismatched item becomes (product name, message), and the message depends on
                // the mismatch direction.
                val messages = error.items.map { item ->
                    val name = when (item) {
                        is MedicalToRecreational -> item.product.second.value
                        is RecreationalToMedical -> item.product.second.value
                    }
                    val messageRes = when (item) {
                        is MedicalToRecreational -> R.string.sales_medical_products_cannot_be_sold_to_recreational_customers
                        is RecreationalToMedical -> R.string.sales_recreational_products_cannot_be_sold_to_medical_customers
                    }
                    // The product name is read from the second part of the item's product pair.
                    Pair(ProductName(name), getString(messageRes))
                }
                // Only the first group of products sharing the same message is shown
                val (title, products) = messages
                    .groupBy { it.second }
                    .entries
                    .asSequence()
                    .map { (message, entries) -> message to entries.map { it.first } }
                    .first()
                // For example, with items [A med→rec, B rec→med, C med→rec], groupBy keeps
                // first-seen order, so the title is the med→rec message and the list is A and C. B
                // is not shown. error.items must be non-empty, or first() throws
                // NoSuchElementException.
                InvalidPriceDialog.newInstance(title, null, products)
                    .show(childFragmentManager, InvalidPriceDialog::class.java.simpleName)
            }
            is NegativePrice -> {
                val products = error.items.map { it.second }
                val title = getString(R.string.sales_product_price_cannot_be_less_than_zero_including_discounts)
                InvalidPriceDialog.newInstance(title, null, products)
                    .show(childFragmentManager, InvalidPriceDialog::class.java.simpleName)
            }
            is TooManyLines -> {
                // The line limit of 50 is written in both strings. For example, lineCount 53 gives
                // a title with 50 and asks the user to remove 53 − 50 = 3 items.
                SingleMessageDialog.newInstance(
                    resString(R.string.cart_max_line_validation_title, 50),
                    resString(R.string.cart_max_line_validation_remove_item_msg, error.lineCount - 50)
                ).show(childFragmentManager, SingleMessageDialog::class.java.simpleName)
            }
        }
    }

    fun onCustomerClick(customerId: UUID) {
        // The navigation controller takes a Kotlin Uuid, so the Java UUID is converted first.
        consoleNavController.showCustomer(customerId.toKotlinUuid())
    }

    fun onCancelEditClick() {
        // A second tap while an action is running returns here. cancelCurrentOrderEdit's finally
        // block sets enabled back to true.
        if (viewModel.enabled.value != true) {
            return
        }
        viewModel.enabled.value = false
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            cancelEdit()
        }
    }

    /**
     * Listeners registered here use the fragment as lifecycle owner, so they stay active across
     * view recreation. savedOrderResult and printHandled are locals captured by two of these
     * listeners and shared between them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var savedOrderResult: Bundle? = null
        var printHandled = false
        // The sale overrides dialog's answer: either cancelled, or tender with the authorized
        // overrides.
        childFragmentManager.setFragmentResultListener("SaleOverridesAuthorizationDialog", this) { _, bundle ->
            onSaleOverridesAuthorized(bundle)
        }
        // The cart action dialog's yes or no, handled by onCartActionResult.
        childFragmentManager.setFragmentResultListener(CartActionDialog.requestKey, this) { _, bundle ->
            onCartActionResult(bundle)
        }
        // Dismissing a single-message dialog is what re-enables the buttons after the paths that
        // left them disabled.
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this) { _, _ ->
            viewModel.enabled.value = true
        }
        // A confirmed delete-cart question deletes the current cart.
        childFragmentManager.setFragmentResultListener(DELETE_CART_REQUEST_KEY, this) { _, bundle ->
            if (bundle.getBoolean("result")) viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { runDeleteCurrentCart() }
        }
        // The save-as-order wizard's answer: ShoppingCartResultListener2 clears the cart of a saved order and prints it
        // or opens an edited order again.
        val savedOrderListener = ShoppingCartResultListener2(Ref.ObjectRef(), Ref.BooleanRef(), this)
        // The wizard's answer is kept for the printer step, and the print latch is reset so the
        // next printer result is handled.
        childFragmentManager.setFragmentResultListener(SaveCartAsOrderWizardDialog.REQUEST_KEY, this) { key, bundle ->
            savedOrderResult = bundle
            printHandled = false
            // The stored bundle and the reset latch must be set before the listener runs, because
            // that listener can lead to the printer dialog whose result reads them.
            savedOrderListener.onFragmentResult(key, bundle)
        }
        // Only the first printer result after each wizard answer calls printSavedOrder. Later
        // results are ignored until the wizard answers again.
        childFragmentManager.setFragmentResultListener("printerDialog", this) { _, bundle ->
            if (!printHandled) {
                printHandled = true
                printSavedOrder(savedOrderResult, bundle)
            }
        }
        // A confirmed order posts the held cart id, which completes the tender that
        // tryTransitionToTender deferred.
        childFragmentManager.setFragmentResultListener("ConfirmOrderRequestKey", this) { _, _ ->
            currentUuid?.let { POSApplication.getInstance().eventBus.post(TenderCartEvent(it.toJavaUuid())) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        cartBinding = AbstractShoppingCartContentV2Binding.inflate(inflater, container, false)
        // Giving the binding the view's lifecycle owner lets its LiveData expressions update and
        // stop with the view.
        cartBinding!!.lifecycleOwner = viewLifecycleOwner
        cartBinding!!.viewModel = viewModel
        // The fragment itself is bound, so layout click handlers can call its public methods.
        cartBinding!!.setCart(this)

        cartBinding!!.composeTop.run {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The top area receives the fragment, so the composable can read its view models
                // and call its actions.
                CardDisplayComposable(this@ShoppingCartContentV2)
            }
        }

        cartBinding!!.composeBottom.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The bottom action buttons also receive the fragment and call its click methods.
                ButtonsComposable(this@ShoppingCartContentV2)
            }
        }

        return cartBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // lives on.
        cartBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two listeners use viewLifecycleOwner, so they are removed with the view and
        // registered again when the next view is created.
        childFragmentManager.setFragmentResultListener("VersionMismatchRequestKey", viewLifecycleOwner) { _, bundle ->
            onVersionMismatchResult(bundle)
        }

        childFragmentManager.setFragmentResultListener("VersionNotFoundRequestKey", viewLifecycleOwner) { _, bundle ->
            onVersionNotFoundResult(bundle)
        }

        // The adapters belong to the view model, so they survive view recreation and are only
        // attached to the new RecyclerView here.
        cartBinding!!.recyclerView.adapter = viewModel.itemAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        cartBinding!!.recyclerView.layoutManager = layoutManager
        // Swiping a row is handled by CartSwipeCallback, which hands it on to the cart's removal
        // handler.
        ItemTouchHelper(CartSwipeCallback(this)).attachToRecyclerView(cartBinding!!.recyclerView)
        // A method reference on the click listener. The adapter calls it with the clicked row.
        viewModel.itemAdapter.onItemClick = cartItemClickListener::onClicked
        viewModel.lineItemsFlow.observe(viewLifecycleOwner) { items ->
            viewModel.itemAdapter.submitList(items)
        }
        // Any cart change re-evaluates every binding expression, not only the list.
        viewModel.cart.observe(viewLifecycleOwner, Observer {
            cartBinding?.invalidateAll()
        })
        // The third list shows the gauges, and the second shows the view model's
        // shoppingCartAdapter.
        cartBinding!!.purchaseLimits.thirdList.adapter = viewModel.gaugeAdapter
        cartBinding!!.purchaseLimits.secondList.adapter = viewModel.shoppingCartAdapter
        viewModel.purchaseLimitGauges.observe(viewLifecycleOwner) { gauges ->
            viewModel.gaugeAdapter.submitList(gauges)
        }

        // This list gets its vertical layout manager in code before its adapter is set.
        cartBinding!!.purchaseLimits.firstList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        cartBinding!!.purchaseLimits.firstList.adapter = viewModel.purchaseLimitErrorAdapter
        viewModel.purchaseLimitErrors.observe(viewLifecycleOwner) { errors ->
            viewModel.purchaseLimitErrorAdapter.submitList(errors)
        }

        // The collection runs in the view's scope, so it stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.springBigOfferRemovals.collect { message ->
                SingleMessageDialog.newInstance(message, null).show(childFragmentManager, removeSpringBigOfferTag)
            }
        }

        // The single-click helper ignores rapid repeat taps. tender also checks enabled.
        cartBinding!!.tenderButton.setOnSingleClickListener {
            tender(pendingItems)
        }
        // The buttons' actions run in the view's scope: a new view (the sales console back after a sale) has none running.
        viewModel.enabled.value = true

        // The clock checks (TimeChecker) are polled while the view lives; an error shows the
        // clock error dialog (PollForTimeErrorsStarter).
        viewLifecycleOwner.lifecycleScope.launch { PollForTimeErrorsStarter(this@ShoppingCartContentV2).run { invoke() } }
    }

    /** The binding's checkout button (CartContentClickListener): tenders the pending items, as the tender button does. */
    fun onContentClicked() {
        // It uses the same held list as the tender button, so both go through the same enabled
        // check in tender.
        tender(pendingItems)
    }

    /** The binding's secondary (override) button (ClearCartClickListener) replaces the items held for tender; it passes an empty list. */
    fun setItems(items: List<*>) {
        // The next tender attempt uses this list, until a successful transition empties it.
        pendingItems = items
    }

    fun onDeleteCartClick() {
        // No enabled check is made here: the delete runs only after the confirmation dialog's
        // positive answer.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            deleteCart()
        }
    }

    fun onRemoveCustomerClick() {
        // Launched on the main dispatcher like the other button actions, without changing enabled.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            removeCustomer()
        }
    }

    fun onSaveOrderClick() {
        // Buttons stay disabled from here until the save-order flow or a dialog result sets
        // enabled back to true.
        if (viewModel.enabled.value != true) {
            return
        }
        viewModel.enabled.value = false
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            saveOrder()
        }
    }

    /**
     * The entry point for tender. It ignores calls while disabled, clears the parent's product
     * search, then disables the buttons and shows progress before starting the checkout
     * transition.
     */
    fun tender(items: List<*>) {
        if (viewModel.enabled.value != true) {
            return
        }

        (parentFragment?.parentFragment as SalesFragment).clearProductSearch()

        viewModel.enabled.value = false
        // isProcessing drives the progress display. Each checkout outcome that shows a dialog or
        // refreshes sets it back to false.
        viewModel.isProcessing.value = true

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            tryTransitionToTender(items)
        }
    }

    /**
     * Runs the checkout transition for the items and routes the result. Rejections become
     * notifications, an error dialog, a refresh, or item review. Success logs analytics, empties
     * the held items and posts the tender event, unless a mobile order still needs confirmation.
     */
    private suspend fun tryTransitionToTender(items: List<*>) {
        // Logs purchase-limit warnings, the checkout with its products, the purchase-limit rules
        // applied to the customer, and the cart's item log entries.
        suspend fun logAnalytics(success: CovaSuccess<CheckoutTransition>, cart: SaleCart) {
            // "OverLimit" is recorded when any gauge is over its limit, otherwise an empty string.
            val overLimit = if (viewModel.purchaseLimitGauges.value?.any { it.status == GaugeStatus.OverLimit } == true) {
                "OverLimit"
            } else {
                ""
            }

            // Every purchase-limit error becomes a readable message, joined with commas.
            var errors = ""
            viewModel.purchaseLimitErrors.value?.forEach { error ->
                val message = when (error) {
                    is MissingMeasurementField -> String.format(
                        resString(R.string.sales_x_doesnt_have_the_expected_measurement_field_y),
                        error.itemId,
                        error.field
                    )
                    is MissingUnit -> String.format(
                        resString(R.string.sales_x_doesnt_have_the_expected_unit_y),
                        error.itemId,
                        error.unit
                    )
                    PurchaseLimitError.Configuration.WrongSchemaVersion -> "WrongSchemaVersion"
                    is PurchaseAmountUnavailable -> String.format(
                        resString(R.string.sales_could_not_get_y_purchase_amount),
                        error.name
                    )
                    PurchaseLimitError.Limit.Unavailable.InvalidLicense ->
                        resString(R.string.sales_limit_is_unavailable_license_isnt_valid)
                    is LimitUnavailable -> String.format(
                        resString(R.string.sales_limit_unavailable),
                        error.name
                    )
                    PurchaseLimitError.Limit.Unavailable.NoMatchingRecord ->
                        resString(R.string.sales_limit_is_unavailable_no_matching_record)
                    PurchaseLimitError.Limit.Unavailable.InactiveCard ->
                        resString(R.string.this_card_is_not_active_or_the_number_is_not_in_correct_format)
                    is RemainingAmountUnavailable -> String.format(
                        resString(R.string.sales_could_not_get_y_remaining_amount),
                        error.name
                    )
                    is MissingPackageCannabinoid -> String.format(
                        resString(R.string.sales_x_doesnt_have_the_expected_package_cannabinoid_y),
                        error.itemId,
                        error.cannabinoid
                    )
                }
                // For example, messages "A" then "B" give "A" and then "A, B".
                errors = if (errors.isEmpty()) message else "$errors, $message"
            }

            // Combines both parts. For example, "OverLimit" with errors "A" gives "OverLimit, A";
            // an empty over-limit part gives just the errors.
            var warnings = overLimit
            if (isBlankText(warnings)) {
                warnings = errors
            } else if (!isBlankText(errors)) {
                warnings = "$warnings, $errors"
            }
            // The warning event is logged only when there is something to report.
            if (!isBlankText(warnings)) {
                val analytics = Analytics.getInstance()
                val event = AnalyticEvent(AnalyticEventName.TenderedWithPurchaseLimitWarningOrError)
                addPropertyAndLog(event, "PurchaseLimitWarningOrError", warnings, analytics, event)
            }

            // One product is looked up in the cache for each line item, by its catalog item id.
            val products = success.value.cart.lineItems.map { item ->
                iProductCache.searchByCatalogItemId(item.catalogItemId.toJavaUuid())
            }
            // If two lines share a catalog item, associateBy keeps the last product found for that
            // id.
            val productsById = products.associateBy { CatalogItemId(it.catalogItemId.toKotlinUuid()) }
            Analytics.getInstance().checkoutAnalytics.logCheckout(success.value.cart, productsById)

            // With no current cart or no customer, the gauges are requested for a null customer.
            val gaugeCustomer = viewModel.getCurrentCart()?.customer?.let { gaugeCustomerOf(it) }
            val gauges = iGetGauges.getGauges(gaugeCustomer)

            val analytics = Analytics.getInstance()
            val event = AnalyticEvent(AnalyticEventName.PurchaseLimitRuleApplied)
            event.put("Country", StoreRegion.country())
            event.put("State", StoreRegion.state())
            // Rule names are joined with commas. For example, Default then MinimumAgeRule with age
            // 21 gives "Default, MinimumAge [21]".
            var rules = ""
            for (rule in gauges.appliedRules) {
                // The first rule gets no separator, so the list never starts with a comma.
                val separator = if (rules.isEmpty()) "" else ", "
                val ruleName = when (rule) {
                    PurchaseLimitCondition.Default -> "Default"
                    PurchaseLimitCondition.InState -> "Instate"
                    PurchaseLimitCondition.OutOfState -> "OutOfState"
                    PurchaseLimitCondition.Medical -> "Med"
                    PurchaseLimitCondition.Recreational -> "Rec"
                    is MaximumAgeRule -> "MaximumAge [${rule.age}]"
                    is MinimumAgeRule -> "MinimumAge [${rule.age}]"
                    is TraceabilityCustomLimitsRule -> "TraceabilityCustomLimits [${rule.name}]"
                }
                rules = "$rules$separator$ruleName"
            }
            addPropertyAndLog(event, "PurchaseLimitRuleApplied", rules, analytics, event)
            // The cart's log entries are copied into a list before being logged.
            logItemsEvent("Checkout", cart.logEntries.toList())
        }

        // The command carries the items, the parent's UI state for metrics, and the parent's sort
        // type, which defaults to NameAsc when the parent has none.
        val result = iTransitionToCheckout.handle(
            TransitionToCheckoutCommand(
                items,
                (parentFragment?.parentFragment as SalesFragment).uiStateForMetrics,
                (parentFragment?.parentFragment as SalesFragment).sortType ?: SaleSortType.NameAsc
            )
        )
        when (result) {
            is CovaFailure -> when (val error = result.error) {
                is CheckoutNotifications -> {
                    // Progress ends here, but enabled stays false on this branch.
                    viewModel.isProcessing.value = false
                    notificationHandler.showCheckoutNotifications(childFragmentManager, error.notifications)
                }
                TransitionError.MappingFailed -> {
                    viewModel.isProcessing.value = false
                    SingleMessageDialog.newInstance(getString(R.string.all_error), getString(R.string.all_map_failed))
                        .show(childFragmentManager, SingleMessageDialog::class.java.simpleName)
                }
                is CheckoutRejected -> when (val reason = error.reason) {
                    // An empty cart is not an error dialog: the list is redrawn from the current
                    // cart, and refreshCart re-enables the buttons.
                    CheckoutValidationFailure.EmptyCart.INSTANCE -> {
                        withContext(Dispatchers.Main) {
                            refreshCart()
                        }
                    }
                    is OverridableValidationFailed2 -> {
                        // Items that need a sale override go to item review with the original
                        // items, so they can be compared.
                        withContext(Dispatchers.Main) {
                            reviewItems(items, reason)
                        }
                    }
                    else -> {
                        // Any other rejection reason goes to the shared checkout error handler,
                        // with no extra arguments.
                        viewModel.isProcessing.value = false
                        transitionToCheckoutErrorHandler.showCheckoutError(reason, childFragmentManager, null, null)
                    }
                }
            }
            is CovaSuccess -> {
                val transition = result.value
                val mobileOrder = isMobileOrder(transition.cart)
                val cart = transition.cart
                val cartId = cart.cartId
                logAnalytics(result, cart)
                // Emptied so a later tender does not reuse the items of this sale.
                pendingItems = emptyList<Any?>()
                // A mobile order whose cart needs confirmation waits for the confirm-order dialog.
                // The tender event is then posted by the "ConfirmOrderRequestKey" listener in
                // onCreate.
                if (mobileOrder && requiresConfirmation(cart)) {
                    currentUuid = cartId
                    ConfirmOrderDialog.newInstance(false)
                        .show(childFragmentManager, ConfirmOrderDialog::class.java.simpleName)
                    return
                }
                // The cart goes to tender through the application event bus, keyed by its id as a
                // Java UUID.
                POSApplication.getInstance().eventBus.post(TenderCartEvent(cartId.toJavaUuid()))
            }
        }
    }

    /**
     * The check runs on the IO dispatcher and its answer is returned to the caller's context.
     */
    private suspend fun requiresConfirmation(cart: SaleCart): Boolean = withContext(Dispatchers.IO) {
        cart.hasUnconfirmedChanges()
    }

    suspend fun validateOrderVersion(): CovaResult<*, *> {
        // There is nothing to check, so the result is success, when there is no current cart, no
        // mobile-order metadata, or no version in it.
        val metadata = viewModel.getCurrentCart()?.metadata?.let { mobileOrderMetadataOf(it) }
            ?: return CovaSuccess(Unit)
        val version = metadata.version ?: return CovaSuccess(Unit)

        // A missing location or company is sent as −1.
        val locationId = AppContext.session.currentLocation()?.Id ?: -1
        val companyId = AppContext.session.currentCompany()?.Id ?: -1

        // orderId must be set whenever a version is present, or !! throws NullPointerException.
        val result = mobileOrdersDataService.getOrderVersion(companyId, locationId, metadata.orderId!!)
        result.onFailure { onOrderVersionLookupFailed(it) }
        // A failed lookup is reported and returned unchanged. A successful one is turned into Unit
        // through checkOrderVersion, which may show a dialog.
        return result.map { latestVersion -> checkOrderVersion(version, latestVersion) }
    }

    /**
     * Ends the current order edit. Success opens the order by its id, a pending order shows the
     * invalid-state error, and a traceability void failure shows nothing. finally re-enables the
     * buttons on every outcome, including exceptions and cancellation.
     */
    private suspend fun cancelCurrentOrderEdit() {
        try {
            when (val d1 = iCancelCurrentOrderEdit.cancelCurrentOrderEdit()) {
                is CovaSuccess -> openOrder(d1.value.value.toJavaUuid())
                is CovaFailure -> when (d1.value) {
                    is OrderStatus2.Pending -> SingleErrorDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null).show(childFragmentManager, SingleErrorDialog::class.java.getSimpleName())
                    is TraceabilityVoidFailed2 -> {}
                }
            }
        } finally {
            viewModel.enabled.value = true
        }
    }

    suspend fun onClickedItem(item: ShoppingCartContentItem) {
        // Only line items can be edited. The loyalty and discount rows ignore clicks.
        when (item) {
            is LineItemContent -> {

                // The application's graph must be a SalesServiceLocator, or the cast throws
                // ClassCastException.
                val locator = POSApplication.getInstance().appGraph as SalesServiceLocator
                val producDetailsCache = locator.createCartStore()
                val discountReasonCodesCache = DiscountReasonCodesCache()

                // The editor and its caches and DAO are built fresh on every click, and it shows
                // its own dialogs on the child fragment manager.
                TryEditProductOnCurrentCartFromFragment(
                    productDetailsCache = producDetailsCache,
                    discountReasonCodesCache = discountReasonCodesCache,
                    cartDAO = locator.createCartRoomDao(),
                    promotionsRegistry = locator.serviceModule.providePromotionsRegistry(),
                    promotionsSource = locator.promotionsSourceProvider.get(),
                    loyaltyDataSource = locator.loyaltyDataSourceProvider.get()
                ).tryEditProductOnCurrentCartFromFragment(item.lineItem, childFragmentManager)

            }
            is AlpineIqDiscountContent, is LoyaltyRewardContent, is SpringBigDiscountContent -> {
                // NO-OP
            }
         }
    }

    internal fun openSavedOrder(orderSaveResultOrderId: UUID?, isOrderEdit: Boolean) {
        // Opens the order only for an edit that returned an id. A new order, or a missing id,
        // stays on the cart.
        if (orderSaveResultOrderId != null && isOrderEdit) {
            openOrder(orderSaveResultOrderId)
        }
    }

    /**
     * The delete is run by the injected command, called from the confirmation listener on the IO
     * dispatcher.
     */
    private suspend fun runDeleteCurrentCart() { deleteCurrentCart.execute() }

    internal fun showPrinterDialog() {
        // Without a print request in the view model, no dialog is shown.
        viewModel.printRequest?.let { printer ->
            PrinterDialogFragment.PrinterDialogFragmentFactory.newInstanceOf(listOf(printer)).show(childFragmentManager, "PrinterDialog")
        }
    }

    suspend fun tenderWithOverrides(overrides: List<ItemState>) {
        // The overrides are passed where tryTransitionToTender expects its items.
        proceedToTender(overrides)
    }

    /**
     * Reopens a cart for edit. Only an invalid invoice status shows an error; the other failures
     * and success change nothing on screen.
     */
    private suspend fun transitionToOpenForEdit(cartId: Uuid) {
        when (val d1 = iTransitionToOpenForEdit.handle(cartId)) {
            is CovaSuccess -> { }
            is CovaFailure -> when (val error = d1.value) {
                is InvoiceEditError.AlreadyOpenForEdit -> { }
                is InvoiceEditError.InvalidStatus -> {
                    SingleErrorDialog.newInstance(
                            getString(R.string.sales_cart_is_in_an_invalid_state),
                            null
                    ).show(childFragmentManager, SingleErrorDialog::class.java.getSimpleName())
                }
                is InvoiceEditError.PaymentsExist -> { }
                is TraceabilityVoidFailed -> { }
            }
        }
    }

    /** The order of the given id opens in the orders console. */
    fun openOrder(orderId: UUID) {
        // The navigation controller takes a Kotlin Uuid, so the Java UUID is converted.
        consoleNavController.showOrder(orderId.toKotlinUuid())
    }

    /** The saved order the save-cart-as-order wizard answered with (TaggedCallback's cart kind) opens. */
    fun onCartItemResult(orderId: UUID) = openOrder(orderId)

    /** A tender whose overrides are settled goes through the checkout transition with them. */
    private suspend fun proceedToTender(overrides: List<ItemState>) {
        // Any new rejection is handled the same way as the first checkout attempt.
        tryTransitionToTender(overrides)
    }

    // The cart screen's operations (its buttons, dialogs' results and checkout transition answers).

    suspend fun cancelEdit() = cancelCurrentOrderEdit()

    /**
     * Asking for confirmation comes first; DELETE_CART_REQUEST_KEY's listener does the deleting.
     */
    suspend fun deleteCart() = showDeleteCartConfirmation()

    suspend fun removeCustomer() = removeCustomerFromCart()

    /**
     * coroutineScope makes saveOrder wait until every child coroutine the save-order step launches
     * has finished.
     */
    suspend fun saveOrder() = coroutineScope {
        with(OnSaveOrderClickLambda(this@ShoppingCartContentV2)) { invoke() }
    }

    /** The cart is shown again from the current cart. */
    fun refreshCart() {
        // The list is rebuilt from the current cart's rows, and both progress and enabled are
        // reset, so this also ends a stalled tender.
        viewModel.itemAdapter.submitList(viewModel.getCurrentCart()?.shoppingCartRows())
        cartBinding?.invalidateAll()
        viewModel.isProcessing.value = false
        viewModel.enabled.value = true
    }

    /**
     * The newer cart a save was refused for (SaveCartAsOrderFragment, RequiresFreshCartVersion):
     * the screen shows that cart's lines, as refreshCart() does with the current one.
     */
    fun refreshCart(freshCart: Cart) {
        // It shows the newer cart's rows, not the current cart's.
        viewModel.itemAdapter.submitList(freshCart.shoppingCartRows())
        cartBinding?.invalidateAll()
        viewModel.isProcessing.value = false
        viewModel.enabled.value = true
    }

    /**
     * Items that need an override (or that changed) before tender: the sale overrides dialog asks
     * for the authorizations; its answer comes back under "SaleOverridesAuthorizationDialog".
     */
    fun reviewItems(items: List<*>, reason: Any) {
        // The items are kept so a confirmed cart action can send them to checkout again. An
        // authorized override instead tenders with the override list.
        pendingItems = items
        viewModel.isProcessing.value = false
        SaleOverridesAuthorizationDialog.newInstance(reason)
            .show(childFragmentManager, SaleOverridesAuthorizationDialog::class.java.simpleName)
    }

    /** The customer's id has to be confirmed before tender: the cart action dialog asks. */
    fun confirmCustomer(reason: CheckoutValidationFailure) {
        // Progress ends while the dialog waits. onCartActionResult handles its answer.
        viewModel.isProcessing.value = false
        CartActionDialog.newInstance(reason)
            .show(childFragmentManager, CartActionDialog::class.java.simpleName)
    }

    /**
     * A cancelled authorization re-enables the buttons; an authorized one tenders with the
     * authorized overrides.
     */
    fun onSaleOverridesAuthorized(bundle: Bundle) {
        // A cancelled authorization only re-enables the buttons; pendingItems are kept.
        if (bundle.getBoolean("SaleOverridesAuthorizationDialog:WasCancelled")) {
            viewModel.enabled.value = true
            return
        }
        @Suppress("UNCHECKED_CAST")
        val overrides = (bundle.getSerializable("overrideList") as? List<ItemState>) ?: emptyList()
        viewModel.isProcessing.value = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            tenderWithOverrides(overrides)
        }
    }

    /** The cart action dialog's answer: confirmed tenders the pending items, declined re-enables. */
    fun onCartActionResult(bundle: Bundle) {
        // A positive answer retries checkout with the held items; any other answer re-enables the
        // buttons.
        if (bundle.getBoolean("result")) {
            viewModel.isProcessing.value = true
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                tryTransitionToTender(pendingItems)
            }
        } else {
            viewModel.enabled.value = true
        }
    }

    /**
     * The saved order's print is over (the printer dialog, which posts its result as it closes, was
     * shown for it by the wizard's answer): a saved order being edited opens again.
     */
    fun printSavedOrder(savedOrderResult: Bundle?, printerResult: Bundle) {
        // Without a saved wizard answer, the id is null and isEdit false, so nothing opens.
        openSavedOrder(
            savedOrderResult?.getSerializable("invoiceId") as UUID?,
            savedOrderResult?.getBoolean("isEdit") ?: false
        )
    }

    /** The user chose refresh after a version conflict: the mobile order is opened again. */
    fun onVersionMismatchResult(bundle: Bundle) {
        // Nothing happens when the cart has no mobile-order id. Otherwise the order is reopened
        // for edit.
        val orderId = viewModel.getCurrentCart()?.metadata?.let { mobileOrderMetadataOf(it) }?.orderId ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            transitionToOpenForEdit(orderId.toKotlinUuid())
        }
    }

    /** The mobile order no longer exists: the orders console is shown. */
    fun onVersionNotFoundResult(bundle: Bundle) {
        // The bundle's contents are not read.
        consoleNavController.showOrdersConsole()
    }

    /** The version lookup failed: a generic error, the buttons enabled again. */
    fun onOrderVersionLookupFailed(error: Any?) {
        // The buttons are enabled before the state check, so they come back even when no dialog
        // can be shown.
        viewModel.enabled.value = true
        // Showing a dialog after the state is saved would throw IllegalStateException, so the
        // dialog is skipped in that case.
        if (!isStateSaved) {
            SingleErrorDialog.newInstance(
                getString(R.string.all_something_went_wrong),
                getString(R.string.all_please_try_again)
            ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
        }
    }

    /**
     * The cart's order version against the server's: a missing order or a newer version shows the
     * matching dialog (keyed to VersionNotFoundRequestKey / VersionMismatchRequestKey).
     */
    fun checkOrderVersion(version: Int, latestVersion: Int?) {
        // For example, cart version 3 with server version 4 shows the new-version dialog with a
        // refresh button; a null server version shows not-found; 3 against 3 shows nothing.
        if (latestVersion == null) {
            if (!isStateSaved) {
                SingleErrorDialog.SingleErrorDialogFactory.newInstance(
                    getString(R.string.order_not_found_title),
                    getString(R.string.order_not_found_tooltip),
                    null,
                    "VersionNotFoundRequestKey"
                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
            }
        } else if (latestVersion != version) {
            if (!isStateSaved) {
                SingleErrorDialog.SingleErrorDialogFactory.newInstance(
                    getString(R.string.order_new_version_title),
                    getString(R.string.order_new_version_tooltip),
                    getString(R.string.all_refresh),
                    "VersionMismatchRequestKey"
                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
            }
        }
    }

    /** The confirmed Springbig offer is taken off the cart. */
    fun removeSpringbigOffer(rewardOrOffer: SpringbigRewardOrOffer) {
        // Runs in the view's scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            recyclerViewOnSwipedListener.removeSpringbigOfferFromCart(this@ShoppingCartContentV2, rewardOrOffer)
        }
    }

    companion object
}

/** Whether the order has to be confirmed, as set by the location's MUST_CONFIRM_ORDERS setting. */
suspend fun requiresConfirmation(x: Cart): Boolean = when {
    // Only carts with post-tax lines can need confirmation, and a missing setting counts as false.
    x.hasPostTaxLines -> SettingsStore.getBoolean(SettingType.LOCATION, Setting.MUST_CONFIRM_ORDERS, false)
    else -> false
}

/**
 * Sends a swiped row to the removal step for its kind; any other row is left alone.
 */
suspend fun CartRemovalHandler.onSwipedItem(item: ShoppingCartContentItem) = when (item) {
    is LineItemContent -> deleteLineItem(item)
    is LoyaltyRewardContent -> deleteLoyaltyReward(item)
    is SpringBigDiscountContent -> removeSpringbigRewardOrOffer(item)
    is AlpineIqDiscountContent -> deleteAlpineIqDiscount(item)
    // ShoppingCartContentItem is a Java class, so the compiler cannot see that these four are all.
    else -> Unit
}

/** Sends the Springbig offer to the cart's removal handler; either successful outcome notifies the listener. */
suspend fun CartRemovalHandler.removeSpringbigOfferFromCart(
    fragment: ShoppingCartContentV2,
    rewardOrOffer: SpringbigRewardOrOffer
) {
    // The caller must pass a SpringbigOffer; any other reward type throws ClassCastException at
    // this cast.
    val command = RemoveSpringbigOfferFromCart(rewardOrOffer as SpringbigOffer)
    // A failed removal neither notifies the listener nor shows a dialog.
    when (val result = fragment.iHandleRemoveSpringbigOfferFromCart.handle(command)) {
        is OutcomeSuccess -> when (result.value) {
            RemoveSpringbigOfferFromCartResult.Removed -> onRewardOrOfferRemoved()
            RemoveSpringbigOfferFromCartResult.NothingToRemove -> onRewardOrOfferRemoved()
        }
        is OutcomeFailure -> Unit
    }
}
