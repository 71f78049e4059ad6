/*
 * One time zone rule as plain data: date strings, offset deltas in seconds, a flag and two
 * transitions, serializable by kotlinx and Java.
 */
package com.dorlelia.pos.timeChecker

import kotlinx.serialization.Serializable

@Serializable
data class MicrosoftTimeZoneRuleDto(
    val startDate: String,
    val endDate: String,
    val baseUtcOffsetDeltaSeconds: Int,
    val daylightDeltaSeconds: Int,
    val dstEndAtYearBoundary: Boolean,
    val dstStart: MicrosoftTimeZoneRuleTransitionDto,
    val dstEnd: MicrosoftTimeZoneRuleTransitionDto,
) : java.io.Serializable
