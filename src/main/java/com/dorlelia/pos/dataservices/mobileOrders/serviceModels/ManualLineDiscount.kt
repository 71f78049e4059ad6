/*
 * Carries one line's manual discount: the value for its type and a precalculated dollar amount,
 * both as strings.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class ManualLineDiscount(
    val type: String,
    val valueForType: String,
    val calculatedDollarAmount: String,
    val reasonCode: String?
) : java.io.Serializable
