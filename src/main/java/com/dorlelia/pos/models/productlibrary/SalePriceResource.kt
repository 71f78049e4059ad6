/*
 * Holds a sale price with an optional tier price and optional UTC start and stop strings, for
 * kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Both prices are decoded through BigDecimalSerializer, while the dates stay unparsed strings.
 */
@KSerializable
data class SalePriceResource(
    @SerialName("SalePrice")
    @KSerializable(with = BigDecimalSerializer::class)
    val salePrice: BigDecimal,

    @SerialName("AtTierSalePrice")
    @KSerializable(with = BigDecimalSerializer::class)
    val atTierSalePrice: BigDecimal?,

    @SerialName("StartDateUtc")
    val startDateUtc: String?,

    @SerialName("StopDateUtc")
    val stopDateUtc: String?
) : Serializable
