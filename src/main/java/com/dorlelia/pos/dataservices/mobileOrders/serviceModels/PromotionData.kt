/*
 * Names a promotion by id; promotionType is nullable, so readers of this record must handle a null
 * type.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class PromotionData (
    val name: String,
    val promotionId: String,
    val promotionType: PromotionType?
) : java.io.Serializable
