/*
 * Holds one cached promotion's data: a type string, optional discount amounts kept as strings,
 * product conditions, bundle matches, a match count with grams per unit, and an application cap,
 * with every field except the type nullable.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import kotlinx.serialization.Serializable

/**
 * The annotation lets kotlinx serialization encode and decode the class, while
 * java.io.Serializable allows Java object serialization, so the nested condition and bundle types
 * must support both.
 */
@Serializable
data class PromotionTypeDto(
        val type: String,

        val dollarValueOfCheapest: String?,
        val percentOffOfCheapest: String?,
        val dollarOffOfCheapest: String?,

        val dollarValueOfOther: String?,
        val dollarOffOfOther: String?,
        val percentOffOfOther: String?,

        val dollarValueOfAll: String?,
        val dollarOffOfAll: String?,
        val percentOffOfAll: String?,

        val dollarOffOfEach: String?,
        val percentOffOfEach: String?,

        val itemsToMatch: ProductConditionDto?,
        val otherItemConditions: ProductConditionDto?,
        val matchConditions: ProductConditionDto?,

        val bundleItemsToMatch: List<BundleMatchDto>?,

        val numberToMatch: Int?,
        val gramsPerMatchUnit: String?,

        val maxApplicationCount: Int?
) : java.io.Serializable
