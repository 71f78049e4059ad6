/*
 * Holds one traceability entry (a period, an amount and a type) that can be saved with both
 * kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable
import unnamed.AmountOz
import unnamed.AppliesToTraceabilityType
import unnamed.Period
import java.io.Serializable as JavaSerializable

@Serializable
data class TraceabilityResponseData(
    @Serializable(with = PeriodSerializer::class)
    val period: Period,
    @Serializable(with = AmountOzSerializer::class)
    val amount: AmountOz,
    @Serializable(with = AppliesToTraceabilityTypeSerializer::class)
    val type: AppliesToTraceabilityType
): JavaSerializable
