@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.sales

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import unnamed.Cart
import unnamed.PromotionLine
import unnamed.PromotionsSource

/** The cart's id, under the product library's name. */
internal val Cart.id: Uuid get() = cartId

/** The active promotions as the product grid pages read them (the promotions source's flow). */
internal val PromotionsSource.activeLineAppliedPromotions: Flow<List<PromotionLine>> get() = promoFlow

/** The customer's pricing group, under the grid's name (its id keys the group's prices). */
internal val unnamed.CustomerDetails.pricingTier: unnamed.PricingGroup? get() = pricingGroup

/** The customer's medical information: a medical customer is one that has it. */
internal val unnamed.CustomerDetails.medicalLicense: unnamed.MedicalInformation3? get() = medicalInformation

/**
 * The cart's customer with its update stamp cleared, so only real changes count: the domain's
 * customer carries no update stamp, so it is the customer as is.
 */
@Suppress("UNUSED_PARAMETER")
internal fun unnamed.CustomerAccount4.copy(lastUpdated: Nothing?): unnamed.CustomerAccount4 = this
