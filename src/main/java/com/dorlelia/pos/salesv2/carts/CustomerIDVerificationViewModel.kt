package com.dorlelia.pos.salesv2.carts

import kotlin.uuid.Uuid
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.Cart
import unnamed.CartDiscount
import unnamed.CartPriceMode
import unnamed.CartStateMapping
import unnamed.CartTaxExemptions
import unnamed.CartTotals
import unnamed.ComposeHelpers3
import unnamed.CustomerAccount
import unnamed.DecimalValue
import unnamed.DomainRecord
import unnamed.ICartTotalsProvider
import unnamed.IGetGauges
import unnamed.IntakeCartMapping
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.dorlelia.pos.purchaseLimits.injection.PurchaseLimitChecker
import unnamed.PurchaseLimitErrorAdapter
import unnamed.PurchaseLimitGaugeAdapter
import unnamed.ReportDataSource
import unnamed.SaleStatus
import unnamed.Settings
import androidx.lifecycle.ViewModel as ViewModelBase

/**
 * Holds a one-off intake cart used only to check a customer's purchase limits; every record stream
 * below is re-derived from cartState whenever the cart is replaced.
 */
class CustomerIDVerificationViewModel(val purchaseLimitsProvider: IGetGauges, intakeManager: ICartTotalsProvider):
    ViewModelBase(), ReportDataSource {

    /**
     * Starts with no customer and no error state. The fixed limits and settings here must match
     * the cart built in setCustomerOnEmptyCart, or the views would change when a customer is set.
     */
    val cartState = MutableLiveData(
        Cart(
            id = Uuid.random(),
            isReadOnly = false,
            name = "intake cart",
            maxUnitsOfWeightAllowed = 3,
            maxLineItemsAllowed = 1,
            customer = null,
            goodsItems = emptyList(),
            serviceItems = emptyList(),
            saleStatus = SaleStatus.Default,
            settings = Settings(CartPriceMode.First, TaxApplication.PreTax, TaxApplication.PostTax),
            idsOfLineItemsWithErrors = emptyMap(),
            totals = CartTotals(emptyList(), DecimalValue.ZERO, DecimalValue.ZERO),
            taxExemption = CartTaxExemptions(emptySet(), emptySet()),
            taxPopupData = emptyMap(),
            locatorModules = emptyMap(),
            modifiers = emptyList(),
            payments = emptyList(),
            updatedItems = emptyList(),
            appliedDiscounts = emptyMap(),
            appliedPromos = emptySet(),
            appliedAutoPromos = emptySet(),
            source = null,
            errorState = null,
            cartDiscount = CartDiscount.None,
            sideEffects = listOf(),
            pendingSideEffect = null)

    )

    init {
        ComposeHelpers3.mapLiveData(cartState, CartStateMapping(29))
    }

    /**
     * Each stream maps the same cart with a different IntakeCartMapping index, so adding a stream
     * only needs a new index, not a new source.
     */
    val cartRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(0))

    override val secondarySource: PurchaseLimitGaugeAdapter = PurchaseLimitGaugeAdapter()
    override val primarySource: PurchaseLimitErrorAdapter = PurchaseLimitErrorAdapter()
    override val secondaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(1))
    val intakeRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(2))
    val purchaseLimitChecker: PurchaseLimitChecker = PurchaseLimitChecker()
    override val detailRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(3))
    override val summaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(4))
    override val primaryRecords: LiveData<*> = ComposeHelpers3.mapLiveData(cartState, IntakeCartMapping(5))

    /**
     * Replaces the whole cart rather than editing it: any earlier customer, items or errors are
     * dropped. The purchase-limit check runs against an empty item list and finishes before the
     * new cart is published, so observers never see the customer without its error state.
     */
    suspend fun setCustomerOnEmptyCart(customer: DomainRecord){
        // A fresh random id is generated on every call, so setting the same customer twice still
        // yields two distinct carts.
        cartState.k(
            Cart(
                id = Uuid.random(),
                isReadOnly = false,
                name = "intake cart",
                maxUnitsOfWeightAllowed = 3,
                maxLineItemsAllowed = 1,
                customer = customer,
                goodsItems = emptyList(),
                serviceItems = emptyList(),
                saleStatus = SaleStatus.Default,
                settings = Settings(CartPriceMode.First, TaxApplication.PreTax, TaxApplication.PostTax),
                idsOfLineItemsWithErrors = emptyMap(),
                totals = CartTotals(emptyList(), DecimalValue.ZERO, DecimalValue.ZERO),
                taxExemption = CartTaxExemptions(emptySet(), emptySet()),
                taxPopupData = emptyMap(),
                locatorModules = emptyMap(),
                modifiers = emptyList(),
                payments = emptyList(),
                updatedItems = emptyList(),
                appliedDiscounts = emptyMap(),
                appliedPromos = emptySet(),
                appliedAutoPromos = emptySet(),
                source = null,
                errorState = purchaseLimitsProvider.checkPurchaseLimits(CustomerAccount.fromRecord(customer),emptyList()),
                cartDiscount = CartDiscount.None,
                sideEffects = listOf(),
                pendingSideEffect = null))
    }
}
