/*
 * Pairs an order and its source with an integer order version.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetails(val order: Order, val orderSource: OrderSource, val orderVersion: Int): java.io.Serializable
