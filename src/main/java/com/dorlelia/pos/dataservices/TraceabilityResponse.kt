/*
 * Holds the available, used and limit amount lists plus a type, all nullable.
 */
package com.dorlelia.pos.dataservices

import java.io.Serializable

/**
 * Every field may be null, so readers must check each one before use.
 */
data class TraceabilityResponse(
    val traceabilityAmountsAvailable: List<TraceabilityAmount>?,
    val traceabilityAmountsUsed: List<TraceabilityAmount>?,
    val traceabilityLimits: List<TraceabilityAmount>?,
    val type: String?

) : Serializable
