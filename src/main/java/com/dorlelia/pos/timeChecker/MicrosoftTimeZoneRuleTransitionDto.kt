/*
 * One rule transition as plain data; day, weekOfMonth and dayOfWeek may be null, while the other
 * fields are always present.
 */
package com.dorlelia.pos.timeChecker

import kotlinx.serialization.Serializable

@Serializable
data class MicrosoftTimeZoneRuleTransitionDto(
    val type: String,
    val month: Int,
    val timeOfDay: String,
    val day: Int?,
    val weekOfMonth: String?,
    val dayOfWeek: Int?,
) : java.io.Serializable
