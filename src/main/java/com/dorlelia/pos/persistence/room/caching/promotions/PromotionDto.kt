/*
 * Promotion record with its schedule, type, conditions and UTC creation time held as strings or
 * nested DTOs.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

/**
 * isVisibleAtUI is nullable, so an absent visibility stays null.
 */
@Serializable
data class PromotionDto(
    val promotionId: String,
    val name: String,
    val iCalVEventSchedule: String,
    val promotionType: PromotionTypeDto,
    val cartCondition: CartConditionDto,
    val lineCondition: LineConditionDto,
    val createdDateTimeUtc: String,
    val isVisibleAtUI: Boolean?
) : java.io.Serializable
