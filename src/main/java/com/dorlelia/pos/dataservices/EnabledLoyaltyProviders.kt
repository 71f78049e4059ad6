/*
 * Wraps the enabled loyalty providers in one serializable object.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serial name identifies this class by a nested-style name rather than its own
 * qualified name.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProviders")
data class EnabledLoyaltyProviders(
    val loyaltyProviders: List<EnabledLoyaltyProvider>
)
