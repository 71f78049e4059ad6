/*
 * Groups the taxes, promotions, redemptions and products in one value that kotlinx.serialization
 * can encode and Java serialization can store.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

/**
 * Only the two nullable redemption lists may hold null; the other four lists must be non-null when
 * decoding.
 */
@Serializable
data class AccompanyingData(
    val taxes: List<TaxData>,
    val promotions: List<PromotionData>,
    val loyaltyRedemptions: List<LoyaltyRedemptionData>,
    val alpineIqRedemptions: List<AlpineIqRedemptionData>?,
    val springBigRedemptions: List<SpringBigRedemptionData>?,
    val products: List<ProductData>,
) : java.io.Serializable
