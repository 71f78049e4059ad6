/*
 * Holds a name and avatar string, serializable by both kotlinx.serialization and Java object
 * serialization.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.AudienceResponse")
data class AudienceResponse(
    val name: String,
    val avatar: String
) : java.io.Serializable
