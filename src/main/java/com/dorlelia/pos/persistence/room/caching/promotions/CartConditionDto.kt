package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

/**
 * Recursive cart condition made of a type tag, optional nested conditions and an optional pricing
 * group id.
 */
@Serializable
data class CartConditionDto(
    val type: String,
    val cartConditions: List<CartConditionDto>?,
    val pricingGroupId: Int?
) : java.io.Serializable
