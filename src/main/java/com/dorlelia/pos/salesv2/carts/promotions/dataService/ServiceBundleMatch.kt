/*
 * Pairs one product condition with the quantity to match, serializable by both
 * kotlinx.serialization and java.io.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

@Serializable
data class ServiceBundleMatch(

    val ProductCondition: ServiceProductCondition,
    val QuantityToMatch: Int

) : java.io.Serializable
