/*
 * Holds one offer decoded by kotlinx.serialization; expiration, discount amount and discount type
 * are optional strings.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.Offer")
data class Offer(
    val id: Long,
    val name: String,
    val expiration: String?,
    val discountAmount: String?,
    val discountType: String?
)
