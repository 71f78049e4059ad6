/*
 * Keeps an intake cart that is never the current cart in one MutableLiveData and derives every
 * exposed stream from it. The six record streams, the tax totals and the taxed amount all
 * recompute whenever cartState gets a new value. setCustomerOnEmptyCart rebuilds that cart around
 * a customer, with no lines and with the purchase-limit result the provider returns for them.
 * attachCustomer instead sends the customer to the current sale through the injected command
 * handler and leaves the intake cart alone. The two discount-list adapters always report zero
 * rows.
 */
package com.dorlelia.pos.salesv2.carts

import kotlin.uuid.Uuid
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.Cart
import unnamed.TraceabilityStatus
import unnamed.SingletonBase as CartPriceMode
import unnamed.MappingFunction as CartStateMapping
import unnamed.CartTaxExemptions
import unnamed.TaxValues
import unnamed.ComposeHelpers3
import unnamed.CustomerAccount
import unnamed.DollarValue
import unnamed.CustomerAccount4 as DomainRecord
import unnamed.ICartTotalsProvider
import unnamed.IGetGauges
import unnamed.OpcodeFunction as IntakeCartMapping
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import net.elrozo.domain.covaresult.Result2
import unnamed.IHandleSetCustomerOnCurrentCartCommand
import unnamed.SetCustomerRequest
import unnamed.ShoppingCartAdapter
import com.dorlelia.pos.purchaseLimits.injection.PurchaseLimitChecker
import unnamed.PurchaseLimitErrorAdapter
import unnamed.PurchaseLimitGaugeAdapter
import unnamed.ReportDataSource
import unnamed.SaleStatus
import unnamed.Settings
import androidx.lifecycle.ViewModel as ViewModelBase
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * purchaseLimitsProvider is read in setCustomerOnEmptyCart; setCustomerOnCurrentCart is used only
 * by attachCustomer.
 */
class CustomerIDVerificationViewModel(val purchaseLimitsProvider: IGetGauges, intakeManager: ICartTotalsProvider, private val setCustomerOnCurrentCart: IHandleSetCustomerOnCurrentCartCommand):
    ViewModelBase(), ReportDataSource {

    /**
     * Starting value: no customer, no lines, zero tax totals and no purchase-limit calculation, so
     * derived streams first see an empty cart, and the id is random for each view model instance.
     * setCustomerOnEmptyCart builds the same shape, differing only in the id, customer and
     * purchase-limit fields.
     */
    val cartState = MutableLiveData(
        Cart(
            cartId = Uuid.random(),
            isCurrentCart = false,
            cartName = "intake cart",
            companyId = 3,
            locationId = 1,
            customer = null,
            lineItems = emptyList(),
            metaData = emptyList(),
            cartStatus = SaleStatus.OpenForEdit,
            settings = Settings(CartPriceMode.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
            taxDetails = emptyMap(),
            taxValues = TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO),
            exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()),
            promotionDetails = emptyMap(),
            v2PromotionDetails = emptyMap(),
            loyaltyRewards = emptyList(),
            alpineIqDiscounts = emptyList(),
            springbigLoyaltyRewardsAndOffers = emptyList(),
            catalogItemDetails = emptyMap(),
            saleOverrideGrantsRequired = emptySet(),
            saleOverrideGrants = emptySet(),
            cartDiscount = null,
            purchaseLimitCalculation = null,
            traceabilityStatus = TraceabilityStatus.NotRequired,
            cartConfirmationLines = listOf(),
            inventoryHoldId = null)

    )

    init {
        ComposeHelpers3.mapLiveData(cartState, CartStateMapping(29))
    }

    /**
     * Public stream of cartState passed through IntakeCartMapping(0); like the other mapped
     * streams it follows each new cart value.
     */
    val cartRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(0))

    /**
     * Created once per view model, so getSecondarySource and getPrimarySource hand back the same
     * adapter instances on every call.
     */
    private val secondarySource: PurchaseLimitGaugeAdapter = PurchaseLimitGaugeAdapter()
    private val primarySource: PurchaseLimitErrorAdapter = PurchaseLimitErrorAdapter()
    /**
     * Each record stream below maps cartState with a different IntakeCartMapping argument; the
     * private ones reach callers only through the ReportDataSource getters.
     */
    private val secondaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(1))
    val intakeRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(2))
    val purchaseLimitChecker: PurchaseLimitChecker = PurchaseLimitChecker()
    private val detailRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(3))
    private val summaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(4))
    private val primaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(5))

    // ReportDataSource is a Java interface: its getters are overridden as functions over the streams above.
    override fun getSecondarySource() = secondarySource
    override fun getPrimarySource() = primarySource
    /**
     * Each getter returns the same LiveData field, so observers registered through repeated calls
     * all watch one stream.
     */
    override fun getSecondaryRecords() = secondaryRecords
    override fun getDetailRecords() = detailRecords
    override fun getSummaryRecords() = summaryRecords
    override fun getPrimaryRecords() = primaryRecords

    /**
     * The intake cart's tax totals, and its taxed amount, for the totals block under the customer.
     */
    val cartTotals: LiveData<TaxValues> = cartState.map { cart -> cart.taxValues }
    /**
     * Emits only the taxed amount of each cart; for the starting cart that is DollarValue.ZERO.
     */
    val taxFlow: LiveData<DollarValue> = cartState.map { cart -> cart.taxValues.taxed }

    /**
     * The intake cart's lines, shown as the cart screen shows them.
     */
    val lineItemsState: ShoppingCartAdapter = ShoppingCartAdapter()

    /**
     * The adapters of the totals block's discount lists (CartOrInvoiceTotalsBinding.discountsList and
     * flowsList). The intake cart never holds a cart discount, a global discount or a line, so both
     * lists stay empty.
     */
    val discountsState: RecyclerView.Adapter<*> = EmptyTotalsAdapter()
    /**
     * Built separately from discountsState, so each list gets its own adapter object.
     */
    val flowsState: RecyclerView.Adapter<*> = EmptyTotalsAdapter()

    /**
     * Puts the verified customer on the current sale (not the intake cart); replaceExisting lets it
     * replace a customer already on the sale.
     */
    suspend fun attachCustomer(customer: DomainRecord, replaceExisting: Boolean): Result2<Cart, Any?> =
        setCustomerOnCurrentCart.handle(SetCustomerRequest(customer, replaceExisting))

    /**
     * Replaces the intake cart instead of editing it, so it must run where LiveData.setValue is
     * allowed, the main thread. The old id, lines and totals are dropped and every derived stream
     * re-emits; calling it twice for the same customer still yields a new random cart id.
     */
    suspend fun setCustomerOnEmptyCart(customer: DomainRecord){
        // purchaseLimitCalculation is computed with an empty line list, so it reflects the
        // customer's limits before anything is added; the record is converted with
        // CustomerAccount.fromRecord first.
        cartState.value = (
            Cart(
                cartId = Uuid.random(),
                isCurrentCart = false,
                cartName = "intake cart",
                companyId = 3,
                locationId = 1,
                customer = customer,
                lineItems = emptyList(),
                metaData = emptyList(),
                cartStatus = SaleStatus.OpenForEdit,
                settings = Settings(CartPriceMode.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
                taxDetails = emptyMap(),
                taxValues = TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO),
                exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()),
                promotionDetails = emptyMap(),
                v2PromotionDetails = emptyMap(),
                loyaltyRewards = emptyList(),
                alpineIqDiscounts = emptyList(),
                springbigLoyaltyRewardsAndOffers = emptyList(),
                catalogItemDetails = emptyMap(),
                saleOverrideGrantsRequired = emptySet(),
                saleOverrideGrants = emptySet(),
                cartDiscount = null,
                purchaseLimitCalculation = purchaseLimitsProvider.checkPurchaseLimits(CustomerAccount.fromRecord(customer),emptyList()),
                traceabilityStatus = TraceabilityStatus.NotRequired,
                cartConfirmationLines = listOf(),
                inventoryHoldId = null))
    }
}

/** A totals-block list with no rows: the intake cart's discounts (see discountsState / flowsState). */
private class EmptyTotalsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With a count of zero, RecyclerView never asks this adapter to create or bind a row.
     */
    override fun getItemCount(): Int = 0

    /**
     * Returns a bare View holder only to satisfy the abstract contract.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
