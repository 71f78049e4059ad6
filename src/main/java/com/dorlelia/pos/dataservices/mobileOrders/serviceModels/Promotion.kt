/*
 * Pairs a promotion id with its calculated dollar amount, which is held as a String rather than a
 * number.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class Promotion (
    val calculatedDollarAmount: String,
    val promotionId: String

) : java.io.Serializable
