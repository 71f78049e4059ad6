/*
 * Delivery response with success flag and optional message, serializable via kotlinx and Java.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.Serializable

@Serializable
data class BiotrackTracabilityDeliveryResponse(
    val isSuccess: Boolean,
    val message: String?
) : java.io.Serializable
