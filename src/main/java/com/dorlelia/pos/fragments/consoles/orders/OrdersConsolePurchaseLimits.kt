@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.consoles.orders

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import com.dorlelia.pos.dataservices.mobileOrders.OrderForEdit
import unnamed.Cart
import unnamed.LoyaltyReward
import unnamed.LoyaltyRewardId
import unnamed.LoyaltyRewardMap
import unnamed.CatalogItemDetail
import unnamed.CurrentSettings
import unnamed.GaugeContext
import unnamed.IGetGauges
import unnamed.LineItem
import unnamed.Order2
import unnamed.ProductUuidKey
import unnamed.RecordBase
import unnamed.RefundState
import unnamed.findInvoiceInfo

/** The orders console's purchase-limit calculation: the gauges of the customer's limits for the items. */
internal suspend fun IGetGauges.calculate(customer: GaugeContext?, items: List<LineItem>): RefundState =
    getGauges(customer, items)

/** The product a cart line sells (the id the product cache looks it up by). */
internal val RecordBase.productId: Uuid get() = uuid

/** The catalog item details the cart keeps, under the orders console's name. */
internal val Cart.catalogItems: Map<ProductUuidKey, CatalogItemDetail> get() = catalogItemDetails

internal fun Cart.copy(catalogItems: Map<ProductUuidKey, CatalogItemDetail>): Cart = copy(catalogItemDetails = catalogItems)

/** The order's id, under the orders console's name. */
internal val Order2.uuid: Uuid get() = id

/** The cart's id, under the orders console's name. */
internal val Cart.id: Uuid get() = cartId

/** The current settings the loaded order's cart is mapped with. */
internal suspend fun CurrentSettingsProvider.getCurrentSettings(): CurrentSettings = getSettings()

/** The company's loyalty rewards (the customer cache's), under the getter name the console calls. */
internal fun CustomerCacheUtility.getLoyaltyRewards(): LoyaltyRewardMap = loyaltyRewards

/** The rewards by the id the order mappers key them by (a reward key's id is the reward id). */
internal val LoyaltyRewardMap.rewardsById: Map<LoyaltyRewardId, LoyaltyReward>
    get() = rewardMap.mapKeys { (key, _) -> LoyaltyRewardId(key.id) }

/** A discount reason's name, as the order details show it. */
internal val ReasonCode.name: String get() = Name

/**
 * Whether the order names a customer the customer service does not know (one created offline and
 * not yet synced): the order still loads, with a warning.
 */
internal val OrderForEdit.isCustomerCreatedOffline: Boolean
    get() = order?.customer != null && customerAccount == null

/**
 * A completed order's invoice's id, the order details the console opens for it: the id of the mobile order its cart
 * was mapped from (the cart's order entry, which the tender sent to the orders service; the cart's own id is a new one
 * that the service does not know).
 */
internal val unnamed.Invoice2.uuid: Uuid get() = cart.metaData.findInvoiceInfo()!!.id
