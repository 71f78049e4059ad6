/*
 * Groups traceability entries under one limit type into available, used and limit lists, and can
 * be saved with kotlinx.serialization or Java serialization.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable
import unnamed.TraceabilityLimitType
import java.io.Serializable as JavaSerializable

@Serializable
data class TraceabilityResponseDataV2(
    @Serializable(with = TraceabilityLimitTypeSerializer::class)
    val type: TraceabilityLimitType,
    val traceabilityAmountsAvailable: List<TraceabilityResponseData>,
    val traceabilityAmountsUsed: List<TraceabilityResponseData>,
    val traceabilityLimits: List<TraceabilityResponseData>
): JavaSerializable
