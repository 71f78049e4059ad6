/*
 * Pairs a price string with a flag that marks it as a sale.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class LinePrice(
    val price: String,
    val isSale: Boolean
): java.io.Serializable
