/*
 * Pairs a dollar amount string with an integer loyalty id.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRedemption(
    val calculatedDollarAmount: String,
    val loyaltyId: Int
): java.io.Serializable
