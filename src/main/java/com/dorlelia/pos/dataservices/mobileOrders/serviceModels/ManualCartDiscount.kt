/*
 * Carries a manual discount for the whole cart, with its amount kept as a string.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class ManualCartDiscount(
    val type: String,
    val value: String,
    val reasonCode: String?
) : java.io.Serializable
