/*
 * Models one product's price at one location as read from JSON, with optional tier, group and
 * shelf details, an optional at-tier price and a list of sale prices.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Each JSON key is PascalCase and maps to a camelCase property, and BigDecimal values go through
 * BigDecimalSerializer. No property has a default, so with default Json settings every key must be
 * present, though nullable ones may hold null. Java serialization also needs each
 * SalePriceResource to be java.io.Serializable.
 */
@Serializable
data class PriceResource(
    @SerialName("LocationId")
    val locationId: Int,
    @SerialName("ProductId")
    val productId: String,
    @SerialName("TierId")
    val tierId: Int?,
    @SerialName("TierName")
    val tierName: String?,
    @SerialName("TierQuantity")
    @Serializable(with = BigDecimalSerializer::class)
    val tierQuantity: BigDecimal?,
    @SerialName("AtTierPriceAppliesUpTo")
    @Serializable(with = BigDecimalSerializer::class)
    val atTierPriceAppliesUpTo: BigDecimal?,
    @SerialName("GroupId")
    val groupId: Int?,
    @SerialName("GroupName")
    val groupName: String?,
    @SerialName("ShelfId")
    val shelfId: Int?,
    @SerialName("ShelfName")
    val shelfName: String?,
    @SerialName("Price")
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    @SerialName("AtTierPrice")
    @Serializable(with = BigDecimalSerializer::class)
    val atTierPrice: BigDecimal?,
    @SerialName("SalePrices")
    val salePrices: List<SalePriceResource>,
    @SerialName("UpdatedDateUtc")
    val updatedDateUtc: String
) : java.io.Serializable
