/*
 * Pairs an activation flag with an optional TaxApplication, serializable via java.io.Serializable.
 */
package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

import net.elrozo.domain.cart.models.TaxApplication

data class AlpineIqLoyaltyConfigurationDataV2(
    val isAlpineIqActivated: Boolean,
    val application: TaxApplication?,
): Serializable
