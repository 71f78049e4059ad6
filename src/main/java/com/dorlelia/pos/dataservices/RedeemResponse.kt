/*
 * Result of a redemption: its id, the applied UTC timestamp kept as a string, the discount's id
 * and name, and dollar, percentage and points amounts.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * With no property-level serial names, keys match the camelCase property names; the three
 * BigDecimal amounts go through the custom serializer instead of default encoding.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemResponse")
data class RedeemResponse(
    val redemptionId: String,
    val appliedTimestampUtc: String,
    val discountId: String,
    val discountName: String,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val dollarValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val percentageValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val pointsUsed: BigDecimal,
)
