/*
 * Carries one SpringBig redemption, serializable by kotlinx.serialization and
 * java.io.Serializable; amounts stay strings, and pointsUsed and the type fields may be null.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class SpringBigRedemptionData(
    val name: String,
    val springBigId: Long,
    val redemptionId: Long,
    val dollarValue: String,
    val discountValue: String,
    val redemptionType: String?,
    val discountType: String?,
    val appliedTime: String,
    val pointsUsed: Long?
) : java.io.Serializable
