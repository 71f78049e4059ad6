/*
 * Holds three nullable integer capability fields and a nullable version string, made serializable
 * through java.io.Serializable only.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import java.io.Serializable

data class AndroidGetPromotion(
    val PromotionTypeCapabilities: Int?,
    val ConditionCapabilities: Int?,
    val RequiredCapabilities: Int?,
    val AndroidVersion: String?
) : Serializable
