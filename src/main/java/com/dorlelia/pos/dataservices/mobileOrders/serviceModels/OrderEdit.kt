/*
 * Pairs an Order with an Int version, serializable by kotlinx.serialization and Java
 * serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderEdit(
    val order: Order,
    val orderVersion: Int,
) : java.io.Serializable
