/*
 * Pairs a loyalty provider with its tax application setting, both plain strings.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is missing.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProvider")
data class EnabledLoyaltyProvider(
    val loyaltyProvider: String,
        // This should be an enum
    val taxApplication: String
) : java.io.Serializable
