/*
 * Carries one line's dollar amount and required discount total beside four nullable discount
 * parts: manual line, manual cart, promotion and loyalty redemption.
 */
package com.dorlelia.pos.models.sales

import java.math.BigDecimal

data class ServiceLineLevelData(
    val LineDollarAmount: BigDecimal,
    val LineDiscountTotal: BigDecimal,
    val ManualLineDiscount: BigDecimal?,
    val ManualCartDiscount: BigDecimal?,
    val PromotionDiscount: BigDecimal?,
    val LoyaltyRedemptionDiscountTotal: BigDecimal?,
)
