/*
 * Holds a promotion's type text and its integer redemption count, serializable through both
 * mechanisms.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class PromotionType(
    val type: String,
    val timesRedeemed: Int,
) : java.io.Serializable
