/*
 * Describes one line discount: its type and name are required, while the id, promotion, loyalty
 * and points fields may be null.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.util.UUID

data class CovaSalesDiscount(
    val Type: CovaSalesLineDiscountType, // Required
    val Id: UUID?,
    val Name: String, // Required
    val PromotionId: UUID?,
    val PromotionType: CovaSalesPromotionType?,
    val LoyaltyId: Int?,
    val LoyaltyPointsRedeemed: Int?,
    val AlpineIqLoyaltyId: String?
) : Serializable
