/*
 * Carries one redemption record as plain values, with money, time and points all kept as strings.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

/**
 * Only percentageDiscountValue and discountType may hold null; every other field must be present
 * and non-null.
 */
@Serializable
data class AlpineIqRedemptionData(
    val name: String,
    val alpineIqDiscountId: String,
    val alpineIqRedemptionId: String,
    val dollarValue: String,
    val dollarDiscount: String,
    val percentageDiscountValue: String?,
    val discountType: String?,
    val appliedTime: String,
    val pointsUsed: String,
) : java.io.Serializable
