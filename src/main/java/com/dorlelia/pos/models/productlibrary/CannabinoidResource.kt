package com.dorlelia.pos.models.productlibrary

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a cannabinoid type with its measurement type and value range.
 */
@Serializable
data class CannabinoidResource(

        @SerialName("CannabinoidType")
        val cannabinoidType: String,

        @SerialName("MeasurementType")
        val measurementType: String,

        @SerialName("MinValue")
        @Serializable(with = BigDecimalSerializer::class)
        val minValue: BigDecimal,

        @SerialName("MaxValue")
        @Serializable(with = BigDecimalSerializer::class)
        val maxValue: BigDecimal,
) : java.io.Serializable
