/*
 * Carries a customer's pricing group id, which defaults to zero.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CustomerPricingData(
    val pricingGroupId: Int = 0
) : Serializable
