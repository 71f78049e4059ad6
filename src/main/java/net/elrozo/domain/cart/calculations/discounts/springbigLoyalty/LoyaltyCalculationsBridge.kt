@file:JvmName("LoyaltyCalculationsBridge")

package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty

import net.elrozo.domain.cart.models.TaxApplication
import unnamed.Cart
import unnamed.CartTotals
import unnamed.EvaluatedOffer
import unnamed.OfferBase

/*
 * LoyaltyCalculationsKt's statics under the names the Kotlin cart commands call them by (the
 * add-offer and add-reward commands): the cart's totals and the offers measured against them.
 */

/** The net and gross totals the cart's Springbig rewards and offers are measured against. */
fun Cart.sumTotals(): CartTotals = LoyaltyCalculationsKt.sumTotals(this)

/** One EvaluatedOffer per offer, in order, for the customer's [loyaltyPoints] balance. */
@Suppress("UNCHECKED_CAST")
fun applyContextToRewards(
    cartTotals: CartTotals,
    loyaltyPoints: Long,
    taxApplication: TaxApplication,
    offers: List<OfferBase>,
    lineItems: List<*>
): List<EvaluatedOffer> =
    LoyaltyCalculationsKt.applyContextToRewards(cartTotals, loyaltyPoints, taxApplication, offers, lineItems) as List<EvaluatedOffer>
