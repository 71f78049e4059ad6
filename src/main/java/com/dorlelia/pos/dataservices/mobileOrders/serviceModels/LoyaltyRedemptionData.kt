/*
 * Names a loyalty redemption with its id, the integer points redeemed and a string dollar value.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRedemptionData(
    val name: String,
    val loyaltyId: Int,
    val loyaltyPointsRedeemed: Int,
    val dollarValue: String
): java.io.Serializable
