/*
 * Carries a time zone's id, base UTC offset in seconds and its rules, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.timeChecker

import kotlinx.serialization.Serializable

@Serializable
internal data class MicrosoftTimeZoneDto(
    val id: String,
    val baseUtcOffsetSeconds: Int,
    val rules: List<MicrosoftTimeZoneRuleDto>,
) : java.io.Serializable
