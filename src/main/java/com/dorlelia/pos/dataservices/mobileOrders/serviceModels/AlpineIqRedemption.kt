/*
 * Pairs a discount id with an amount stored as text; both must be non-null.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class AlpineIqRedemption(
    val calculatedDollarAmount: String,
    val alpineIqDiscountId: String) : java.io.Serializable
