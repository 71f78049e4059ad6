/*
 * Records one cannabinoid type and measurement type with a BigDecimal minimum and maximum value.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import java.math.BigDecimal

data class PackageCannabinoidData(
    val cannabinoidType: String,
    val measurementType: String,
    val minValue: BigDecimal,
    val maxValue: BigDecimal
) : Serializable
