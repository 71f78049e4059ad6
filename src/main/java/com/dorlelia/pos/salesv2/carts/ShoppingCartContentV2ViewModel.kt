package com.dorlelia.pos.salesv2.carts

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dorlelia.pos.R
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.printing.PrintRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import unnamed.AppContext
import unnamed.Cart
import unnamed.CustomerAccount4
import unnamed.DecimalConverter
import unnamed.GaugeItem
import unnamed.ICurrentCartProvider
import unnamed.PosViewUtils
import unnamed.PreferenceKeys.purchaseLimit as PURCHASE_LIMIT_PREFERENCE_KEY
import unnamed.PurchaseLimitAdapter
import unnamed.PurchaseLimitError
import unnamed.PurchaseLimitErrorAdapter
import unnamed.PurchaseLimitGaugeAdapter
import unnamed.ReportDataSource
import unnamed.ShoppingCartAdapter
import unnamed.StringUtils
import unnamed.TaxDisplayAdapter
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.combineLatest
import unnamed.settingsDataStore

/**
 * Exposes the current cart as many derived LiveData streams for the cart screen, and serves
 * ReportDataSource by returning its own adapters and streams.
 */
class ShoppingCartContentV2ViewModel(
    private val context: Context,
    cartProvider: ICurrentCartProvider,
    securityUtility: ISecurityUtility
): ViewModelBase(),
    ReportDataSource {

    var printRequest: PrintRequest? = null
    /**
     * Every derived stream below maps this one source, so each of them re-emits whenever the
     * current cart changes.
     */
    @JvmField
    val cart = cartProvider.currentCart
    /**
     * Read once when the view model is built, so later drawer changes are not reflected here.
     */
    val isCashDrawerOpen = securityUtility.isCashDrawerOpen()

    val isRefundAllowed = cart.map { it.orderMode.isRefund }
    val subtotalFlow = cart.map { it.subTotal}
    val taxFlow = cart.map { it.taxTotal}

    val customerFlow = cart.map { state -> state.getCustomer(securityUtility) }
    val discountFlow = cart.map { it.itemDiscountTotal}
    val lineItemsFlow = cart.map { it.shoppingCartRows() }
    val flowsState = cart.map { it.globalDiscounts}
    val totalFlow = cart.map { it.grandTotal}

    /**
     * getCurrentCart() reads cart.value, which is null until the cart has first held a value.
     */
    val cartDiscountFlow = cart.map { state -> state.getAdjustments(getCurrentCart()) }
    val discountsState = cart.map { it.pricing}
    val cartTotals = cart.map { it.cartTotals}
    val purchaseLimitFlow = cart.map { it.purchaseLimit }
    val cartState = cart.map { it.purchaseLimit}
    val summaryFlow = cart.map { it.orderCompletionPrefix}
    val detailFlow = cart.map { it.orderCompletionInitiator}
    val primaryFlow = cart.map { it.shippingAddress}
    val secondaryFlow = cart.map { it.billingOnKioskAddress}
    val currentCartFlow = cart.map { it.typeLabel }
    val taxTotalFlow = cart.map { it.taxTotal}
    val cartLinesFlow = cart.map { it.flowStateProvider}
    val cartItemCountFlow = cart.map { it.itemCount }
    val cartFlowMapped = cart.map { state -> state.getAppliedAdjustments(getCurrentCart()) }
    val cartSummaryLines = cart.map { state -> state.responseHandler().createOrderFailed }
    val cartSummaryExtra = cart.map { state -> state.getCanAddAdjustment(getCurrentCart()) }
    val cartCountFlow = cart.map { it.pricingBreakdown }
    val cartPriceFlow = cart.map { state -> state.getCanAddManualAdjustment(getCurrentCart()) }
    val cartStatusFlow = cart.map { state -> state.hasExistingFlowItems(getCurrentCart()) }
    val cartAlertFlow = cart.map { it.priceAdjustmentHistory }

    val alpineIqFlow = cart.map { state -> state.isAlpineIqDisabled(securityUtility) }
    /**
     * The liveData builder emits a single value on first observation; later changes to the loyalty
     * setting are not picked up.
     */
    val isAlpineIqLoyaltyEnabled: LiveData<Boolean> = liveData {
        emit(AppContext.loyaltySettingsProvider.getLoyaltySettings().isAlpineIqActivated)
    }
    val isSpringbigLoyaltyEnabled: LiveData<Boolean> = liveData {
        emit(AppContext.springbigSettings.isSpringbigEnabled())
    }

    /*
     * The cart's loyalty panels (LoyaltyPanelContent) read these: the cart's customer, and whether
     * each programme is on for the location, looked at anew with each cart (the settings arrive with
     * the caches after sign-in, once the cart screen may already show).
     */
    @JvmField
    val customer: LiveData<CustomerAccount4?> = customerFlow
    @JvmField
    val isSpringbigAvailable: LiveData<Boolean> = cart.map { AppContext.springbigSettings.isSpringbigEnabled() }
    @JvmField
    val isAlpineIqAvailable: LiveData<Boolean> =
        cart.map { AppContext.loyaltySettingsProvider.getLoyaltySettings().isAlpineIqActivated }
    val purchaseLimitState = cart.map { it.orderCancellationPrefix}
    val loyaltyState = cart.map { it.loyaltyWriteState}
    val loyaltyRewards = cart.map { it.loyaltyRewards}
    val loyaltyOffers = cart.map { it.qualifiedLoyaltyOffers}
    val loyaltyExtra = cart.map { it.loyaltyPredicateEvaluator}

    val alwaysTrue = MutableLiveData(true)
    val alwaysFalse = MutableLiveData(false)

    val canEditFlow = combineLatest(alwaysFalse, subtotalFlow).map { pair -> pair.first }
    /**
     * Emits null while the first value of the pair is false, otherwise the subtotal.
     */
    val canRemoveFlow = combineLatest(alwaysFalse, subtotalFlow).map {
        if (it.first == false) null else it.second
    }
    val canApplyFlow = combineLatest(alwaysFalse, subtotalFlow).map {
        if (it.first == false) null else it.second
    }
    val canSwipeFlow = combineLatest(alwaysFalse, subtotalFlow).map {
        if (it.first == false) null else it.second
    }

    init {
        // The result of this mapping is not kept.
        cart.map { it.hasLoyaltyCustomer }
    }

    val invalidStateFlow = cart.map { it.invalidOrderTotal }
    val errorFlow = cart.map { it.errorState }

    val gaugeAdapter = PurchaseLimitGaugeAdapter()
    val taxAdapter = TaxDisplayAdapter()

    val receiptFlow =
            cart.map { state ->
                state.receiptDataProps
            }

    val receiptExtra =
            cart.map { state ->
                state.lastOrderDataState
            }
    val shoppingCartAdapter = PurchaseLimitAdapter()
    val purchaseLimitErrorAdapter = PurchaseLimitErrorAdapter()

    /**
     * The gauges of the cart's last purchase-limit calculation, in the order it gave them; empty
     * while the cart has no calculation.
     */
    @Suppress("UNCHECKED_CAST")
    val purchaseLimitGauges: LiveData<List<GaugeItem>> =
            cart.map { state -> (state.purchaseLimitCalculation?.entries ?: emptyList()) as List<GaugeItem> }

    /**
     * The errors and warnings of the cart's last purchase-limit calculation; empty while the cart
     * has no calculation.
     */
    @Suppress("UNCHECKED_CAST")
    val purchaseLimitErrors: LiveData<List<PurchaseLimitError>> =
            cart.map { state -> (state.purchaseLimitCalculation?.results ?: emptyList()) as List<PurchaseLimitError> }

    /**
     * The cart screen's action buttons (tender, save as order, cancel edit) take a tap only while
     * this is true: each action turns it off before it starts, and a message dialog's answer turns
     * it back on, as does the screen's next view (the sales console shown again after a sale).
     */
    @JvmField
    val enabled = MutableLiveData(true)

    /*
     * The values the cart layout's data binding (ShoppingCartContentV2Binding) reads as fields. The
     * loyalty programmes' switches and the cart's emptiness follow the streams above; the others are
     * the screen's own state, unset (the binding's defaults) until the screen sets them.
     */
    @JvmField
    val alpine: LiveData<Boolean> = isAlpineIqAvailable
    @JvmField
    val springbig: LiveData<Boolean> = isSpringbigAvailable
    @JvmField
    val cartIsEmpty: LiveData<Boolean> = cart.map { it.itemCount == 0 }
    /** Whether the loyalty area shows; a plain value, read when the binding rebinds its view model. */
    @JvmField
    var loyaltyEnabled: Boolean = false
    @JvmField
    val barcodeTitle = MutableLiveData<String>()
    /** The cart's total (the amounts panel's last value, beside shopping_cart_total_label), in the app's currency format. */
    @JvmField
    val cartSummaryTotalValue: LiveData<String> = totalFlow.map { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.value)) }
    /** The discount row's amount (primary_button_label_text, beside its label discount_label_text): the lines' discounts, in the app's currency format. */
    @JvmField
    val primaryButtonLabel: LiveData<String> = discountFlow.map { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.value)) }
    @JvmField
    val primaryButtonText = MutableLiveData<String>()
    /** The taxes row's amount (progress_area_text, beside its label prompt2_label_text): the cart's tax total, in the app's currency format. */
    @JvmField
    val progressAreaLabel: LiveData<String> = taxFlow.map { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.value)) }
    /** The subtotal row's amount (prompt_row_text, beside prompt_row_label): the lines' subtotals, in the app's currency format. */
    @JvmField
    val prompt: LiveData<String> = subtotalFlow.map { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.value)) }
    /** The taxes row's label (prompt2_label_text). */
    @JvmField
    val prompt2Label: LiveData<String> = MutableLiveData(context.getString(R.string.sales_taxes))
    /** The remove-customer button's label: the cart's customer as the checkout cart names her, or "No customer". */
    @JvmField
    val removeItemButtonText: LiveData<String> =
        customerFlow.map { it?.let { customer -> PosViewUtils.getContactDisplay(customer.profile) } ?: context.getString(R.string.sales_no_customer) }
    @JvmField
    val repeatCustomerVisibility = MutableLiveData<String>()
    @JvmField
    val rewardsChosenLabel = MutableLiveData<String>()
    @JvmField
    val rewardsText = MutableLiveData<String>()
    @JvmField
    val subtitleText = MutableLiveData<String>()
    @JvmField
    val titleText = MutableLiveData<String>()
    @JvmField
    val totalLabel = MutableLiveData<String>()
    /** The discount row label's text colour (discount_label_text): that of the panel's other row labels (the theme's small text). */
    @JvmField
    val discountLabel: LiveData<Int> = MutableLiveData(context.getColor(androidx.appcompat.R.color.secondary_text_default_material_light))
    /** Shows the discount row (its caption discount_label_text and its amount) while the lines carry a discount, as the receipts show theirs. */
    @JvmField
    val discountLabelVisibility: LiveData<Int> = discountFlow.map { if (it.value.isZero()) View.GONE else View.VISIBLE }
    @JvmField
    val headingText = MutableLiveData<Int>()
    @JvmField
    val pointsAreaVisibility = MutableLiveData<Int>()
    @JvmField
    val rewardsViewAllVisibility = MutableLiveData<Int>()
    /** Enables the remove-customer button (remove_item_button, and gives it its colour): the cart has a customer the user may see. */
    @JvmField
    val cartDetailVisible: LiveData<Boolean> = customerFlow.map { it != null }
    /** Enables the rewards button (and gives it its colour): the cart has a customer whose loyalty it can use. */
    @JvmField
    val checkoutEnabled: LiveData<Boolean> = cart.map { it.hasLoyaltyCustomer }
    /** Enables the checkout button (checkout_button): the cart has lines to tender. */
    @JvmField
    val checkoutVisibility: LiveData<Boolean> = cartItemCountFlow.map { it > 0 }
    @JvmField
    val clearAllLoyaltyEnabled = MutableLiveData<Boolean>()
    /** Shows the delete-cart button (clear_all_button): the cart is open for edit. */
    @JvmField
    val clearEnabled: LiveData<Boolean> = cartSummaryExtra
    /** Enables the carts button (discount_button, the cart list): always, as the view model's constant alwaysTrue. */
    @JvmField
    val includeTaxes: LiveData<Boolean> = alwaysTrue
    @JvmField
    val limitsVisible = MutableLiveData<Boolean>()
    /** Enables the binding's pay, cancel-edit and secondary buttons together: they take a tap while [enabled]. */
    @JvmField
    val loyaltyConnectivity: LiveData<Boolean> = enabled
    @JvmField
    val loyaltyValueTopArea = MutableLiveData<Boolean>()
    @JvmField
    val overrideRequired = MutableLiveData<Boolean>()
    @JvmField
    val progressAreaVisible = MutableLiveData<Boolean>()
    @JvmField
    val requiresSignIn = MutableLiveData<Boolean>()
    @JvmField
    val rewardsColor = MutableLiveData<Boolean>()
    /** Shows the save-as-order button (add_item_button): the cart is open for edit and has lines, as the order validator asks. */
    @JvmField
    val rewardsLabel: LiveData<Boolean> = cartPriceFlow
    @JvmField
    val roundingEnabled = MutableLiveData<Boolean>()
    @JvmField
    val secondaryButtonEnabled = MutableLiveData<Boolean>()
    @JvmField
    val showRewards = MutableLiveData<Boolean>()
    @JvmField
    val showRewardsScreen = MutableLiveData<Boolean>()

    /**
     * True from a tender tap until the checkout transition has answered.
     */
    val isProcessing = MutableLiveData(false)

    /**
     * The message for each Springbig offer taken off the cart; the cart screen shows each one as it
     * arrives while its view exists.
     */
    val springBigOfferRemovals = MutableSharedFlow<String>()
    /**
     * asLiveData collects the settings DataStore only while this stream is observed.
     */
    val cartRowsFlow = combineLatest(
        cart, getPurchaseLimitPreference().asLiveData()
    ).map { pair -> pair.first }

    val cartRowsExtra = combineLatest(
        cart, getPurchaseLimitPreference().asLiveData()
    ).map { pair -> pair.second }
    val itemAdapter = ShoppingCartAdapter()

    val itemFlow =
            cart.map { state ->
                state.itemActions
            }
    val itemExtra =
            cart.map { state ->
                state.purchaseLun
            }
    /**
     * Observers are notified only when the exemption result differs from the previous one by
     * equals.
     */
    val distinctFlow =
            cart.map { state ->
                    state.getTaxExemptions(getCurrentCart())
                }.distinctUntilChanged()

    /**
     * Returns null before the cart has a value.
     */
    fun getCurrentCart(): Cart? = cart.value

    /**
     * Yields null when the purchase-limit key has never been written.
     */
    private fun getPurchaseLimitPreference() =
        context.settingsDataStore.data.map { preferences -> preferences[PURCHASE_LIMIT_PREFERENCE_KEY] }

    override fun getPrimarySource() = taxAdapter

    override fun getSecondarySource() = gaugeAdapter

    override fun getPrimaryRecords() = cartRowsExtra

    override fun getSecondaryRecords() = receiptFlow

    override fun getSummaryRecords() = cartRowsFlow

    override fun getDetailRecords() = invalidStateFlow
}
