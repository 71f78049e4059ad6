/*
 * Holds the result of applying a discount: the amount worked out, a name and reason, and a
 * per-line split of that amount.
 */
package com.dorlelia.pos.models.sales.discounts

import java.math.BigDecimal
import java.util.UUID

import net.elrozo.domain.cart.models.TaxApplication

data class CalculatedDiscount (
    val Id: UUID,
    val Amount: BigDecimal,
    val Name: String,
    val Reason: String,
    val ReasonForDiscountId: UUID?,
    val TaxApplication: TaxApplication,
    val Level: DiscountLevel,
    val LineLevelBreakdown: List<LineLevelBreakdown>,
    val PromotionId: UUID?,
    val LoyaltyId: Int?
) {
    /**
     * Builds a result from a Discount, taking its id, tax handling, level, promotion and loyalty
     * ids from it, while the caller supplies the computed amount, texts and line breakdown.
     */
    constructor(discount: Discount, amount: BigDecimal, name: String, reason: String, reasonForDiscountId: UUID?, lineLevelBreakdown: List<LineLevelBreakdown>):
            this(
                Id          = discount.id,
                Amount      = amount,
                Name        = name,
                Reason      = reason,
                ReasonForDiscountId = reasonForDiscountId,
                TaxApplication = discount.taxApplication,
                Level       = discount.level,
                LineLevelBreakdown = lineLevelBreakdown,
                PromotionId = discount.promotionId,
                LoyaltyId = discount.loyaltyId
            )

}
