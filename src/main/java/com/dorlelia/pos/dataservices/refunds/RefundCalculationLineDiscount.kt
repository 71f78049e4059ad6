/*
 * Describes one line-level discount being refunded: its type, the dollar amount for the line, and
 * an optional reason code, promotion id and three loyalty identifiers, with the BigDecimal and
 * UUID fields encoded through custom kotlinx serializers.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.models.UUIDSerializer

import java.math.BigDecimal
import java.util.UUID

import kotlinx.serialization.Serializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

/**
 * Type defaults to Unknown when omitted; every other property has no default and must be supplied.
 */
@Serializable
data class RefundCalculationLineDiscount(
    val Type: RefundCalculationLineDiscountType = RefundCalculationLineDiscountType.Unknown,
    @Serializable(with = BigDecimalSerializer::class)
    val LineDollarAmountToRefund: BigDecimal,
    @Serializable(with = UUIDSerializer::class)
    val ReasonCode: UUID?,
    @Serializable(with = UUIDSerializer::class)
    val PromotionId: UUID?,
    val LoyaltyId: Int?,
    val AlpineIqLoyaltyId: String?,
    val SpringBigLoyaltyId: Long?
)
