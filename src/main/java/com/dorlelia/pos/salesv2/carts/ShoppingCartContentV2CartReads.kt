package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.Cart
import unnamed.CartTaxKt
import unnamed.CompletedStatus
import unnamed.CustomerAccount4
import unnamed.DollarValue
import unnamed.SaleStatus
import unnamed.SpringbigOffer
import unnamed.TraceabilityStatus
import unnamed.computeTotalTaxes
import unnamed.findInvoiceInfo
import unnamed.findInvoiceTiming
import unnamed.findOrderTotals
import unnamed.sumLineTaxes
import kotlin.uuid.toKotlinUuid
import unnamed.AppliedRules
import unnamed.GaugeContext
import unnamed.IGetGauges
import unnamed.PurchaseLimitCondition
import unnamed.RecordBase
import unnamed.appliedRules as conditionsApplied

/*
 * The cart as ShoppingCartContentV2ViewModel's streams read it: each name is one of the cart's own
 * fields (Cart), one of its metadata entries (OrderDetails = InvoiceInfo, OrderEdited =
 * OrderTotals, Created = InvoiceTiming) or the cart calculation that already stands for it
 * (CartTaxKt / TaxCalculations).
 */

/** The cart's status (open, closed for edit, completed, sent to services). */
val Cart.orderMode: SaleStatus get() = cartStatus

/** A completed sale is the one that can be refunded. */
val SaleStatus.isRefund: Boolean get() = this is CompletedStatus

/** The sum of the lines' subtotals (as the cart list shows it). */
val Cart.subTotal: DollarValue get() = sumLineTaxes()

/** The cart's tax total (its taxed amount, as the customer ID verification screen reads it too). */
val Cart.taxTotal: DollarValue get() = taxValues.taxed

/** The sum of the lines' discounts. */
val Cart.itemDiscountTotal: DollarValue get() = DollarValue(CartTaxKt.sumLineDiscounts(this))

/** The cart's total: the lines' subtotals less the post-tax loyalty redemptions. */
val Cart.grandTotal: DollarValue get() = computeTotalTaxes()

/** The cart's customer, shown only to a user allowed to view customers. */
fun Cart.getCustomer(securityUtility: ISecurityUtility): CustomerAccount4? =
    customer.takeIf { securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.VIEWCUSTOMER) }

/** The discounts on the whole cart: the manual cart discount, then the AlpineIQ discounts. */
val Cart.globalDiscounts: List<Any?> get() = listOfNotNull<Any>(cartDiscount) + alpineIqDiscounts

/** The manual cart discount. */
fun Cart.getAdjustments(current: Cart?) = cartDiscount

/** The pricing scheme (tax included or added). */
val Cart.pricing get() = settings.pricingScheme

/** The taxed and exempt amounts. */
val Cart.cartTotals get() = taxValues

/** The last purchase-limit calculation. */
val Cart.purchaseLimit get() = purchaseLimitCalculation

/** The order's receipt number, while the cart is an order. */
val Cart.orderCompletionPrefix: String? get() = metaData.findInvoiceInfo()?.receiptNumber

/** Who placed the order, while the cart is an order. */
val Cart.orderCompletionInitiator get() = metaData.findInvoiceInfo()?.user

/** The order's fulfilment (as last edited, else as placed). */
val Cart.shippingAddress get() = metaData.findOrderTotals()?.placeholder ?: metaData.findInvoiceInfo()?.placeholder

/** Where the order came from (this app or an integrator). */
val Cart.billingOnKioskAddress get() = metaData.findInvoiceInfo()?.source

/** The cart's name. */
val Cart.typeLabel: String? get() = cartName

/** The lines the cart asks to be confirmed. */
val Cart.flowStateProvider: List<Any?> get() = cartConfirmationLines

/** The number of lines. */
val Cart.itemCount: Int get() = lineItems.size

/** The sale override grants given. */
fun Cart.getAppliedAdjustments(current: Cart?): Set<Any?> = saleOverrideGrants

/** The cart's traceability status. */
fun Cart.responseHandler(): TraceabilityStatus = traceabilityStatus

/** The traceability system has not approved the sale. */
val TraceabilityStatus.createOrderFailed: Boolean get() = this == TraceabilityStatus.NotApproved

/** A cart discount can be set only while the cart is open for edit. */
fun Cart.getCanAddAdjustment(current: Cart?): Boolean = cartStatus == SaleStatus.OpenForEdit

/** The tax amounts by tax. */
val Cart.pricingBreakdown: Map<Any?, Any?> get() = taxDetails

/** A manual discount can be given while the cart is open for edit and has lines. */
fun Cart.getCanAddManualAdjustment(current: Cart?): Boolean =
    cartStatus == SaleStatus.OpenForEdit && lineItems.isNotEmpty()

/** The cart has lines waiting to be confirmed. */
fun Cart.hasExistingFlowItems(current: Cart?): Boolean = cartConfirmationLines.isNotEmpty()

/** The promotions applied to the lines. */
val Cart.priceAdjustmentHistory: Map<Any?, Any?> get() = v2PromotionDetails

/** AlpineIQ discounts need a customer the user may view. */
fun Cart.isAlpineIqDisabled(securityUtility: ISecurityUtility): Boolean =
    customer == null || !securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.VIEWCUSTOMER)

/** The sale override grants still missing. */
val Cart.orderCancellationPrefix: List<*> get() = CartTaxKt.missingSaleOverrides(this)

/** The Springbig rewards and offers on the cart. */
val Cart.loyaltyWriteState: List<Any?> get() = springbigLoyaltyRewardsAndOffers

/** The Springbig offers on the cart. */
val Cart.qualifiedLoyaltyOffers: List<SpringbigOffer> get() = springbigLoyaltyRewardsAndOffers.filterIsInstance<SpringbigOffer>()

/** The AlpineIQ discounts on the cart. */
val Cart.loyaltyPredicateEvaluator: List<Any?> get() = alpineIqDiscounts

/** The cart has a customer (whose loyalty the cart can use). */
val Cart.hasLoyaltyCustomer: Boolean get() = customer != null

/** The total is below zero. */
val Cart.invalidOrderTotal: Boolean get() = grandTotal < DollarValue.ZERO

/** The errors and warnings of the last purchase-limit calculation. */
val Cart.errorState: List<Any?> get() = purchaseLimitCalculation?.results ?: emptyList()

/** The catalog details of the cart's products. */
val Cart.receiptDataProps get() = catalogItemDetails

/** When, where and by whom the cart was created. */
val Cart.lastOrderDataState get() = metaData.findInvoiceTiming()

/** The promotions on the cart's lines. */
val Cart.itemActions: Map<Any?, Any?> get() = promotionDetails

/** The inventory hold of the cart's lines. */
val Cart.purchaseLun: String? get() = inventoryHoldId

/** The cart's tax exemptions. */
fun Cart.getTaxExemptions(current: Cart?) = exemptTaxes

/*
 * The cart screen's (ShoppingCartContentV2) reads in its own package.
 */

/** The cart's metadata entries (Cart.metaData). */
val Cart.metadata: List<Any?> get() = metaData

/**
 * Whether the order was edited after it was placed (the cart holds an "OrderEdited" entry,
 * OrderTotals), so the customer has to confirm it before it is tendered.
 */
fun Cart.hasUnconfirmedChanges(): Boolean = metaData.findOrderTotals() != null

/** The rules applied for a customer (IGetGauges.getPurchaseLimitRuleApplied), as the screen asks for them. */
suspend fun IGetGauges.getGauges(context: GaugeContext?): AppliedRules = getPurchaseLimitRuleApplied(context)

/** The conditions that chose the applied purchase-limit rules. */
val AppliedRules.appliedRules: List<PurchaseLimitCondition> get() = conditionsApplied

/** The cart's lines as the checkout log writes them. */
val Cart.logEntries: List<RecordBase> get() = lineItems

/** The catalog item id of the line's product (its record's uuid, the product key checkout results build). */
val RecordBase.catalogItemId: kotlin.uuid.Uuid get() = uuid

/** A failed result's error, as the screen reads it. */
val <E> net.elrozo.domain.covaresult.CovaResult.Failure<E>.value: E get() = error

/** The order's latest version, for an order id as the cart's mobile-order metadata holds it. */
suspend fun com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService.getOrderVersion(companyId: Int, locationId: Int, orderId: java.util.UUID) =
    getOrderVersion(companyId, locationId, orderId.toKotlinUuid())

/** The amount as the big-decimal library's number (the cart removal's AlpineIQ check compares them). */
val DollarValue.ionDecimal: com.ionspin.kotlin.bignum.decimal.BigDecimal get() = value
