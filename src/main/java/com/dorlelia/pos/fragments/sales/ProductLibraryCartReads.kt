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
