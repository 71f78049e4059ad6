/*
 * Pairs an order with its source as the payload for creating it.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class OrderCreate(val order: Order, val orderSource: OrderSource): java.io.Serializable
