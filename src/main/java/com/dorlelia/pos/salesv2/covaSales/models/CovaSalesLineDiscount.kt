/*
 * Holds one discount on a single sale line: a required dollar amount, plus nullable type, reason
 * code, promotion, loyalty and redemption details.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Every property is a val, so a changed discount must be built with copy(); unlike the
 * invoice-level discount, Type may be null.
 */
data class CovaSalesLineDiscount(
    val Type: CovaSalesLineDiscountType?,
    val DollarAmount: BigDecimal,
    val ReasonCode: UUID?,
    val Id: UUID?,
    val PromotionId: UUID?,
    val SpringBigLoyaltyId: Long?,
    val RedemptionId: Long?,
    val LoyaltyId: Int?,
    val LoyaltyPointsRedeemed: Int?,
    val AlpineIqLoyaltyId: String?,
    val Name: String?,
    val LoyaltyDiscountType: String?,
    val LoyaltyDiscountValue: BigDecimal?,
    val AppliedTime: String?
) : Serializable
