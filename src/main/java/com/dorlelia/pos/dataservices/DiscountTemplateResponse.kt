/*
 * Holds a discount template's identifiers, titles and three BigDecimal amounts, serializable by
 * kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Each amount names BigDecimalAsDoubleSerializer because kotlinx.serialization has no built-in
 * BigDecimal serializer; the explicit SerialName fixes the encoded type name apart from this
 * class's package.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.DiscountTemplateResponse")
data class DiscountTemplateResponse(
    val id: String,
    val name: String,
    val pageTitle: String,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val dollarValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val percentageValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val pointsDeduction: BigDecimal
) : java.io.Serializable
