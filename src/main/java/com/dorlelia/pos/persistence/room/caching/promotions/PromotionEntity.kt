package com.dorlelia.pos.persistence.room.caching.promotions

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached promotion of the current location: its id, its iCal schedule and the JSON of its
 * [PromotionDto]. Every row is a line-applied promotion.
 */
@Entity(tableName = "promotions")
data class PromotionEntity(
    @PrimaryKey val id: String,
    val iCalVEventSchedule: String,
    val json: String,
) {
    val promotionApplication: String = "LineApplied"
}
