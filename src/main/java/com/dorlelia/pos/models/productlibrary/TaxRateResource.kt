/*
 * Describes one tax rate as JSON-mapped data, including its type, what it is calculated on, its
 * layer and the location ids it covers.
 */
package com.dorlelia.pos.models.productlibrary

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Rate names BigDecimalSerializer because kotlinx.serialization has no built-in serializer for
 * BigDecimal; only displayName may be null.
 */
@Serializable
data class TaxRateResource(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("DisplayName") val displayName: String?,
    @SerialName("Type") val type: TaxTypes,
    @SerialName("CalculatedOn") val calculatedOn: TaxCalculatedOn,
    @SerialName("Rate") @Serializable(BigDecimalSerializer::class) val rate: BigDecimal,
    @SerialName("Layer") val layer: Int,
    @SerialName("Locations") val locations: List<Int>
) : java.io.Serializable
