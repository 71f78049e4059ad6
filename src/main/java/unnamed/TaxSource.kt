package unnamed

import java.math.BigDecimal

/**
 * An AlpineIQ discount on a stored cart line, a row of cart_lineItem_discount_alpineIqAppliedDiscount
 * (keyed by line and reward number). CartMappers builds it with the reward number first.
 */
data class TaxSource(
    @JvmField val loyaltyRewardNumber: Int,
    @JvmField val lineItemId: String,
    @JvmField val alpineIqDiscountId: String,
    @JvmField val amount: BigDecimal,
)
