/*
 * Pairs a Period with amounts keyed by category string; both use custom serializers, and the class
 * is also Java-serializable.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import unnamed.Period
import java.math.BigDecimal

@Serializable
data class LoopingResponseData(
    @Serializable(with = PeriodSerializer::class) val period: Period,
    val categoryAmounts: Map<String, @Serializable(with = BigDecimalAsStringSerializer::class) BigDecimal>
) : java.io.Serializable
