/*
 * Holds one promotion as decoded from the server's JSON, with property names serving as the JSON
 * keys; toLineAppliedPromotion reads every one of them.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

@Serializable
data class ServicePromotion(
        val PromotionId: String,
        val Name: String,
        val ICalVEventSchedule: String,
        val PromotionType: ServicePromotionType,
        val CartCondition: ServiceCartCondition,
        val LineCondition: ServiceLineCondition,
        val CreatedDateTimeUtc: String,
        val IsVisibleInPos: Boolean,
) : java.io.Serializable
