/*
 * Models a typed cart condition that can nest child cart conditions recursively and optionally
 * carry a pricing group id.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCartCondition(
    val Type: String,
    val CartConditions: List<ServiceCartCondition>?,
    val PricingGroupId: Int?
) : java.io.Serializable
