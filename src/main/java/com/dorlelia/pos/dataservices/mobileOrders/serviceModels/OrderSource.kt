/*
 * Holds a name and type string, serializable by kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class OrderSource(
    val name: String,
    val type: String,
) : java.io.Serializable
