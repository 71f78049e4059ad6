/*
 * Describes one node of a product condition tree, holding nested product conditions, an optional
 * package condition and reference ids, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

@Serializable
data class ProductConditionDto(
    val type: String,
    val productConditions: List<ProductConditionDto>?,
    val packageCondition: PackageConditionDto?,
    val parentCategoryOrClassificationId: Int?,
    val catalogId: String?,
    val supplierId: Int?,
    val stringId: String? = null,
    val value: String? = null,
) : java.io.Serializable
