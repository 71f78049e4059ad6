package com.dorlelia.pos.models.sales

import java.io.Serializable
import java.math.BigDecimal

/**
 * Nothing here checks that discountTotal equals the four discount parts; whoever builds this must
 * keep them consistent.
 */
data class LineLevelData(
    /**
     * Effectively the final price of the item if sold.
     */
    val soldAtPrice: BigDecimal,
    /**
     * Holds all discounts (manual, promotion, and loyalty) added together.
     */
    val discountTotal: BigDecimal,
    val manualLineDiscount: BigDecimal,
    val manualCartDiscount: BigDecimal,
    val promotionDiscount: BigDecimal,
    val loyaltyRedemptionDiscountTotal: BigDecimal
) : Serializable
