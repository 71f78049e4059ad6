/*
 * Wraps one dollar amount, stored as a string, for serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class LineManualCartDiscount(
    val calculatedDollarAmount: String
): java.io.Serializable
