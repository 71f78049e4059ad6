package com.dorlelia.pos.fragments.consoles.orders

import net.elrozo.domain.covaresult.CovaResult

/** The orders console reads a failed result's error as its value. */
internal val <E> CovaResult.Failure<E>.value: E
    get() = error

/** An order's id wrapped as the order routes take it (OrderId's own constructor is the value class's private one). */
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
internal fun OrderId(value: kotlin.uuid.Uuid): net.elrozo.orders.OrderId = net.elrozo.orders.OrderId.box_impl(value)

/** An order's id, under the console's name. */
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
internal val unnamed.Order2.uuid: kotlin.uuid.Uuid get() = id

/** The cart's id, under the console's name. */
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
internal val unnamed.Cart.id: kotlin.uuid.Uuid get() = cartId

/** Whether the order confirmation dialog closed with the order confirmed. */
internal val com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog.Companion.ConfirmOrderResult.isConfirmed: Boolean
    get() = this == com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog.Companion.ConfirmOrderResult.Confirmed

/** A discount reason code's name, under the console's name. */
internal val com.dorlelia.pos.models.sales.discounts.ReasonCode.name: String get() = Name

/** A paid order's invoice id: the invoice is its cart paid, so it goes by the cart's id. */
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
internal val unnamed.Invoice2.uuid: kotlin.uuid.Uuid get() = cart.cartId

/** The settings the cart is built with (the provider's getSettings), under the console's name. */
internal suspend fun com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider.getCurrentSettings() = getSettings()

/** The company's loyalty rewards (the customer cache's map), as the console reads them. */
internal fun com.dorlelia.pos.models.customer.CustomerCacheUtility.getLoyaltyRewards(): unnamed.LoyaltyRewardMap = loyaltyRewards

/** The rewards by the id an order names them with (LoyaltyRewardId and the map's RewardKey wrap the same number). */
internal val unnamed.LoyaltyRewardMap.rewardsById: Map<unnamed.LoyaltyRewardId, unnamed.LoyaltyReward>
    get() = rewardMap.mapKeys { (key, _) -> unnamed.LoyaltyRewardId(key.id) }

/**
 * The order names a customer that the customer service could not give (one created offline and
 * not yet synced): the order still loads, with a warning.
 */
internal val com.dorlelia.pos.dataservices.mobileOrders.OrderForEdit.isCustomerCreatedOffline: Boolean
    get() = order?.customer != null && customerAccount == null

/**
 * The order's purchase limits (the console's calculation): the gauges of the customer's context
 * over the order's items.
 */
internal suspend fun unnamed.PurchaseLimitCalculation.calculate(customer: unnamed.GaugeContext?, items: List<unnamed.LineItem>): unnamed.RefundState =
    getGauges(customer, items)

/** The cart's catalog item details, under the console's name. */
internal val unnamed.Cart.catalogItems get() = catalogItemDetails

/** The cart with other catalog item details (the console's name for the field). */
internal fun unnamed.Cart.copy(catalogItems: Map<unnamed.ProductUuidKey, unnamed.CatalogItemDetail>): unnamed.Cart = copy(catalogItemDetails = catalogItems)
