package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

/**
 * Pairs a product condition with a match quantity, usable with kotlinx.serialization and Java
 * serialization.
 */
@Serializable
data class BundleMatchDto(
    val ProductCondition: ProductConditionDto,

    val QuantityToMatch: Int
) : java.io.Serializable
