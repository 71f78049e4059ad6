/*
 * Pairs a SpringBig id with its calculated dollar amount, held as text.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class SpringbigRedemption(
    val calculatedDollarAmount: String,
    val springBigId: Long,
) : java.io.Serializable
