@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.consoles.orders

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.Cart
import unnamed.GaugeContext
import unnamed.IGetGauges
import unnamed.LineItem
import unnamed.RecordBase
import unnamed.RefundState

/** The orders console's purchase-limit calculation: the gauges of the customer's limits for the items. */
internal suspend fun IGetGauges.calculate(customer: GaugeContext?, items: List<LineItem>): RefundState =
    getGauges(customer, items)

/** The product a cart line sells (the id the product cache looks it up by). */
internal val RecordBase.productId: Uuid get() = uuid

/** The catalog item details the cart keeps, under the orders console's name. */
internal val Cart.catalogItems: Map<Any?, Any?> get() = catalogItemDetails

internal fun Cart.copy(catalogItems: Map<Any?, Any?>): Cart = copy(catalogItemDetails = catalogItems)
