package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

/**
 * Recursive line condition made of a type tag and optional nested line conditions, serializable
 * both ways.
 */
@Serializable
data class LineConditionDto(
    val type: String,
    val lineConditions: List<LineConditionDto>?
) : java.io.Serializable
