/*
 * Describes one node of a package condition tree, which may hold nested child conditions,
 * serializable by both kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

@Serializable
data class PackageConditionDto(
    val type: String,
    val packageConditions: List<PackageConditionDto>?,
    val dateType: String? = null,
    val operator: String? = null,
    val days: Int? = null,
) : java.io.Serializable
