/*
 * Immutable pairing of a type string with its BigDecimal conversion rate.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.math.BigDecimal

data class ServiceUnitConversion(
    val Type: String,
    val ConversionRate: BigDecimal
)
